/*
 * Click handler for the about dialog's done button: it cancels the dialog it was given, which
 * closes it the same way an outside touch does.
 */
package com.Dormerex.seb7a;

import android.app.Dialog;
import android.view.View;

final class DoneDialogListener implements View.OnClickListener {
	private final MainActivity activity;

	private final   Dialog dialog;
	
	DoneDialogListener(MainActivity activity, Dialog dialog) {
       this.activity = activity;
       this.dialog = dialog;
   }
	public void onClick(View view) {
		
	   dialog.cancel();	
	}

	
	
}

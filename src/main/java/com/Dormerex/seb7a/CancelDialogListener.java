/*
 * Click handler that cancels the dialog passed to its constructor; the settings dialog's cancel
 * button uses it, and cancelling also dismisses that dialog.
 */
package com.Dormerex.seb7a;

import android.app.Dialog;
import android.view.View;

final class CancelDialogListener implements android.view.View.OnClickListener {
	private final MainActivity activity;
	   private final Dialog dialog;
	   CancelDialogListener(MainActivity activity, Dialog dialog) {
	       this.activity = activity;
	       this.dialog = dialog;
	   }

	   public void onClick(View view) {
		   dialog.cancel();

	   }
}

/*
 * Undoes a counter reset: the reset toast's button puts back the text that the reset saved in
 * previousNumber before setting the counter to zero.
 */
package com.Dormerex.seb7a;

import android.os.Parcelable;
import android.view.View;

import com.github.johnpersano.supertoasts.SuperToast;

final class UndoClickListener implements SuperToast.OnClickListener {
	   private final MainActivity activity;

	   UndoClickListener(MainActivity activity) {
	       this.activity = activity;
	   }

	   @Override
	   public final void onClick(View view, Parcelable token) {
		   activity.counterText.setText(activity.previousNumber);
		 		      
	   }


	}

package com.Dormerex.seb7a;

import android.view.View;

import com.a.a.q;

/**
 * Invoked from the reset toast's action to bring back the number saved just before the reset.
 */
final class UndoClickListener implements q {
	   private final MainActivity activity;

	   UndoClickListener(MainActivity activity) {
	       this.activity = activity;
	   }

	   @Override
	   public final void a(View view) {
		   activity.counterText.setText(activity.previousNumber);
		 		      
	   }


	}

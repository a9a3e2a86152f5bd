package com.Dormerex.seb7a;

import android.view.View;
import android.widget.CheckedTextView;

/**
 * Toggles the vibrate box of the settings dialog. Nothing is stored until Save is pressed.
 */
final class VibrateCheckListener implements View.OnClickListener {
	private final MainActivity activity;

	private final CheckedTextView vibraBox;
	VibrateCheckListener(MainActivity activity, CheckedTextView vibraBox) {
	       this.activity = activity;
	       this.vibraBox = vibraBox;
	   }

	   public void onClick(View view) {
		   vibraBox.toggle();
	   }
}

package com.Dormerex.seb7a;

import android.view.View;
import android.widget.CheckedTextView;

/**
 * Toggles the sound box of the settings dialog. Nothing is stored until Save is pressed.
 */
final class SoundCheckListener implements View.OnClickListener {
	private final MainActivity activity;

	private final CheckedTextView soundBox;
	SoundCheckListener(MainActivity activity, CheckedTextView soundBox) {
	       this.activity = activity;
	       this.soundBox = soundBox;
	   }

	   public void onClick(View view) {
		   soundBox.toggle();
	   }
}

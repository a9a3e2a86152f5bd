/*
 * Saves the settings dialog: the click stores the sound and vibration boxes' checked states as the
 * two booleans the activity reads on each button click, then closes the dialog.
 */
package com.Dormerex.seb7a;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckedTextView;

final class SettingsSaveListener implements android.view.View.OnClickListener {
	private final MainActivity activity;

	   private final Dialog dialog;
	   private final CheckedTextView vibraBox;
	   private final CheckedTextView soundBox;
	   SettingsSaveListener(MainActivity activity, CheckedTextView vibraBox,
	           CheckedTextView soundBox, Dialog dialog) {
	       this.activity = activity;
	       this.vibraBox = vibraBox;
	       this.soundBox = soundBox;
	       this.dialog = dialog;
	   }

	   public void onClick(View view) {
	  	SharedPreferences.Editor editor = activity.prefs.edit();
	       boolean vib = vibraBox.isChecked();
	       boolean sou = soundBox.isChecked();
	       editor.putBoolean("vib_value", vib);
	       editor.putBoolean("sou_value", sou);
	    
	       // commit writes synchronously, so the new flags are stored before the dialog closes and
	       // the next counter click reads them.
	       editor.commit();
	       dialog.cancel();
	   }
	   
	}

/*
 * Handles picks from the overflow popup menu. Settings builds a dialog whose check boxes start
 * from the stored sound and vibration flags; the box listeners and the save and cancel listeners
 * all act on that dialog. Info builds an about dialog whose buttons open web pages or email, or
 * close the dialog. Both dialogs get a centered window that dims what is behind it, a card
 * background, and closing on an outside touch.
 */
package com.Dormerex.seb7a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.PopupMenu;

final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

	private final MainActivity activity;
	MenuItemClickListener(MainActivity activity) {
       this.activity = activity;
   }
		
	   public boolean onMenuItemClick(MenuItem item) {
			switch (item.getItemId()) {
			case R.id.Settings:

				//display dailog box
				final Dialog dialog = new Dialog(activity.getWindow().getContext());
				final Button saveButton;
				final Button cancelButton;

				// The title feature has to be requested before setContentView, or the window
				// throws.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.submit_report_layout);
				saveButton = (Button) dialog.findViewById(R.id.send_report);
				cancelButton = (Button) dialog.findViewById(R.id.cancel_report);

				// Reads the same preferences file that the activity's click handler and
				// SettingsSaveListener use; missing flags default to off, so on a first launch
				// both boxes show unchecked.
				activity.prefs = activity.getSharedPreferences("the Number", Context.MODE_PRIVATE);
				boolean vibraBool = activity.prefs.getBoolean("vib_value", false);
				boolean soundBool = activity.prefs.getBoolean("sou_value", false);

				CheckedTextView soundBox = (CheckedTextView) dialog.findViewById(R.id.check_sound);
				CheckedTextView vibraBox = (CheckedTextView) dialog.findViewById(R.id.check_vibrate);
				vibraBox.setChecked(vibraBool);
				soundBox.setChecked(soundBool);

				soundBox.setOnClickListener(new SoundCheckListener(activity, soundBox));
				vibraBox.setOnClickListener(new VibrateCheckListener(activity, vibraBox));

				// Save writes both boxes' checked states through activity.prefs, which was set a
				// few lines above, and then cancels the dialog.
				saveButton.setOnClickListener(new SettingsSaveListener(activity, vibraBox, soundBox, dialog));

				cancelButton.setOnClickListener(new CancelDialogListener(activity, dialog));

				//setting the dialog Params
				Window window = dialog.getWindow();
				WindowManager.LayoutParams wlp=window.getAttributes();
				wlp.gravity=Gravity.CENTER;
				// Assigning flags replaces all existing window flags with only the dim-behind flag
				// rather than adding it.
				wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
				window.setAttributes(wlp);

				window.setBackgroundDrawableResource(R.drawable.card_bg); 
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();	
				break;
			case R.id.Info:
				//creating the about dialog
				final Dialog aboutDialog = new Dialog(activity.getWindow().getContext());
				Button facebookButton;
				Button twitterButton;
				Button emailButton;
				Button doneButton;
				aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				aboutDialog.setContentView(R.layout.about);

				facebookButton = (Button) aboutDialog.findViewById(R.id.facebotton);
				twitterButton = (Button) aboutDialog.findViewById(R.id.twitterButton);
				emailButton = (Button) aboutDialog.findViewById(R.id.EmailButton);
				doneButton = (Button) aboutDialog.findViewById(R.id.done);

				// One ACTION_VIEW intent serves both social buttons; each listener sets its own
				// URI on it just before starting it.
				Intent myIntent = new Intent(Intent.ACTION_VIEW);

				facebookButton.setOnClickListener(new FacebookClickListener(activity, myIntent));
				twitterButton.setOnClickListener(new TwitterClickListener(activity, myIntent));
				emailButton.setOnClickListener(new EmailClickListener(activity));
				doneButton.setOnClickListener(new DoneDialogListener(activity, aboutDialog));

				//Prepare the dialog layout
				Window window1 = aboutDialog.getWindow();
				WindowManager.LayoutParams window1Params =  window1.getAttributes();
				window1Params.gravity = Gravity.CENTER;
				window1Params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
				window1.setAttributes(window1Params); 
				window1.setBackgroundDrawableResource(R.drawable.card_bg); 

				aboutDialog.setCanceledOnTouchOutside(true);
				aboutDialog.show();
			}
			// Returning true marks the item as handled for every id, including ids that match no
			// case.
			return true;
		}

	}

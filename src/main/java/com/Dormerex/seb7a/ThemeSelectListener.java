package com.Dormerex.seb7a;

import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

/**
 * Switches theme by spinner position, which follows the list order built in onCreate. Positions
 * other than 0 and 1 change nothing.
 */
final class ThemeSelectListener implements AdapterView.OnItemSelectedListener {
	private final MainActivity activity;
	private final   Point revealCenter;
	ThemeSelectListener(MainActivity activity, Point revealCenter) {
	       this.activity = activity;
	       this.revealCenter = revealCenter;
	   }

	   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	                     
			//for reveal effect updating theme
			if (position ==0 ){
				activity. mainLayout.setBackgroundResource(R.drawable.backgoody);
				activity. themeSpinner.setBackgroundResource(R.drawable.buck);
				activity.divLine.setBackgroundResource(R.color.textLightColor);
				// Changing the color of the counter text
				activity.counterText.setTextColor(activity.getResources().getColor(R.color.textLightColor));
				activity.counterText.getCurrentTextColor();
				
				//Starting the reveal effect
				// set android version to enable reveal effect
				 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					    activity.revealView.reveal(
					    		revealCenter.x,
					    		revealCenter.y,
					        activity.getResources().getColor(R.color.black_white));
					}
				
             activity.resetButton.setBackgroundResource(R.drawable.reset_select);
				
				}

			//updating the counter text corlor
			  else if (position == 1) {
				// The dark theme keeps the same light text colour as position 0; only the
				// backgrounds, reveal colour and reset drawable differ.
				activity. mainLayout.setBackgroundResource(R.drawable.backgoody_dark);
				activity. themeSpinner.setBackgroundResource(R.drawable.buck_light);
				activity.divLine.setBackgroundResource(R.color.textLightColor);
				activity.counterText.setTextColor(activity.getResources().getColor(R.color.textLightColor));
			
				//Starting the reveal effect
				// set android version to enable reveal effect
				 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					    activity.revealView.reveal(
					    		revealCenter.x,
					    		revealCenter.y,
					        activity.getResources().getColor(R.color.black));
					}
				 activity.resetButton.setBackgroundResource(R.drawable.reset_select_light);
					
			  }
	   }

	   /**
	    * Restores the first theme's backgrounds but uses the dark text colour. The spinner and
	    * reset button backgrounds are left unchanged.
	    */
	   public void onNothingSelected(AdapterView<?> parent) {
		// for reveal effect starting theme
		
		//Starting the reveal effect
			// set android version to enable reveal effect
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			    activity.revealView.reveal(
			    		revealCenter.x,
			    		revealCenter.y,
			        activity.getResources().getColor(R.color.black_white));
			}
		 activity.mainLayout.setBackgroundResource(R.drawable.backgoody);
		 activity.divLine.setBackgroundResource(R.color.textLightColor);
		 activity.counterText.setTextColor(activity.getResources().getColor(R.color.textdarkColor));
	           
	   }

	
}

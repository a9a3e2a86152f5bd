/*
 * Shows the overflow menu: a click inflates the popup menu resource, anchors it to the clicked
 * view, and hands item picks to MenuItemClickListener, which builds the settings or about dialog.
 */
package com.Dormerex.seb7a;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

final class OverflowClickListener implements View.OnClickListener {
	private final MainActivity activity;

	OverflowClickListener(MainActivity activity) {
	       this.activity = activity;
	   }

	   public void onClick(View view) {
	    	
			PopupMenu popupMenu = new PopupMenu(activity.getApplicationContext(), view);
			//inflate contacts pop up menu layout
			MenuInflater menuInflater = popupMenu.getMenuInflater();
			menuInflater.inflate(R.menu.popupmenu, popupMenu.getMenu());
			popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(activity));
			popupMenu.show();
		
	   }
	}

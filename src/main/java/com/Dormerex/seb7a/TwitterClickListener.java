/*
 * Opens a fixed web page. The ACTION_VIEW intent is shared with the Facebook button, so each click
 * sets this address as the data before starting it.
 */
package com.Dormerex.seb7a;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class TwitterClickListener implements View.OnClickListener {
	private final MainActivity activity;

	private final Intent intent;
	TwitterClickListener(MainActivity activity, Intent intent) {
	       this.activity = activity;
	       this.intent = intent;
	   }

	   public void onClick(View view) {
		   intent.setData(Uri.parse("https://twitter.com/examplepage"));
           activity.startActivity(intent);
	   }

	
}

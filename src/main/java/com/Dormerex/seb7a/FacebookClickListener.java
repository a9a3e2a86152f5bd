/*
 * Opens a fixed web page. The ACTION_VIEW intent is shared with the about dialog's Twitter button,
 * so each click sets this page's address as the data before starting it.
 */
package com.Dormerex.seb7a;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class FacebookClickListener implements View.OnClickListener {
	private final MainActivity activity;

	private final Intent intent;
	FacebookClickListener(MainActivity activity, Intent intent) {
	       this.activity = activity;
	       this.intent = intent;
	   }

	   public void onClick(View view) {
		   intent.setData(Uri.parse("https://www.facebook.com/example.page"));
           activity.startActivity(intent);
	   }

	
}

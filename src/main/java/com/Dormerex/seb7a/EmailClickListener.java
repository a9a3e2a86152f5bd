/*
 * Opens an email composer: the click builds a SENDTO intent with a mailto URI and a fixed subject,
 * and lets the user pick the app through a chooser.
 */
package com.Dormerex.seb7a;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class EmailClickListener implements View.OnClickListener {
	

	private final MainActivity activity;
	EmailClickListener(MainActivity activity) {
	       this.activity = activity;
	   }
	   public void onClick(View view) {
		   Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
				    "mailto","contact@mail.example", null));
		   i.putExtra(Intent.EXTRA_SUBJECT, "Email to App Team");
		   activity.startActivity(Intent.createChooser(i, " ... "));
	   }
}

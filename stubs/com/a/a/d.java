// Stand-in for the obfuscated card-toast library (no registry serves it): a card with a message and a
// button, laid over the activity's content until its button is tapped or its time is up.
package com.a.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class d {
	public final Activity a_3;
	public Button b;
	public int c;
	public int d;
	public b e;
	public q g;
	public TextView h;
	public final s i;
	public final View k;
	public Button l;

	private final ViewGroup content;

	public d(Activity activity, s type) {
		a_3 = activity;
		i = type;
		content = activity.findViewById(android.R.id.content);
		k = activity.getLayoutInflater().inflate(R.layout.card_toast, content, false);
		h = k.findViewById(R.id.message_textview);
		b = k.findViewById(R.id.button);
		l = b;
	}

	/** Shows the card. */
	public void a() {
		final Runnable dismiss = () -> content.removeView(k);
		b.setOnClickListener(view -> {
			k.removeCallbacks(dismiss);
			g.a(view);
			content.removeView(k);
		});
		content.addView(k);
		k.postDelayed(dismiss, c);
	}
}

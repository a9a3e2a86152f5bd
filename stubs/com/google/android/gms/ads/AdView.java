// Stand-in for the ads SDK's banner (ad services are not rebuilt here): a loaded banner is a plain
// grey "Ad" strip, hidden while paused and gone once destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}

	public void pause() {
		setVisibility(INVISIBLE);
	}

	public void resume() {
		setVisibility(VISIBLE);
	}

	public void destroy() {
		setVisibility(GONE);
	}
}

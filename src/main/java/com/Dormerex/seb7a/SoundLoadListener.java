/*
 * Marks the activity's sound as loaded once the SoundPool reports that a load has completed,
 * whatever the status value or sample id.
 */
package com.Dormerex.seb7a;

import android.media.SoundPool;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
	   
	private final MainActivity activity;

	SoundLoadListener(MainActivity activity) {
	       this.activity = activity;
	   }
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

	     activity.soundLoaded = true;
	
	   }
}

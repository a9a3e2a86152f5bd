package com.Dormerex.seb7a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.johnpersano.supertoasts.SuperCardToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.github.johnpersano.supertoasts.util.OnClickWrapper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import helper.BoomView;
import helper.CustomSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Hosts a single counter that the add button raises by one and the reset button sets to zero with
 * an undo offer. The value lives only as the text of counterText.
 */
public class MainActivity extends Activity implements View.OnClickListener{
	@Override
	public void onClick(View v) {
		// Settings are re-read on every click, so values saved from the settings dialog apply on
		// the next press without restarting.
		vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
		prefs = getSharedPreferences("the Number", MODE_PRIVATE);
		boolean vibraBool = prefs.getBoolean("vib_value", false);
		boolean soundBool = prefs.getBoolean("sou_value", false);
		switch (v.getId()) {



		//Incremental button
		case R.id.b_add:
			//Vibrating 
			if(vibraBool){ 
				// A short 50 ms pulse per increment; reset uses a longer 100 ms pulse so the two
				// feel different.
				vibrator.vibrate(50);		 
			}
			//sounds
			if (soundBool)
			{

				// Plays at the current music-stream level. For example, a stream at 6 of 15 gives
				// 0.4 on both channels, with no looping and normal rate.
				AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
				float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				float volume = actualVolume / maxVolume;
				soundPool.play(soundId, volume, volume, 1, 0, 1f);

			}
			// The counter is parsed back from the displayed text, so that text must always be a
			// plain integer. At Integer.MAX_VALUE the +1 wraps to a negative number.
			int temp = Integer.parseInt(counterText.getText().toString());
			temp = temp + 1;
			String valString = Integer.toString(temp);
			counterText.setText(valString);
			break;
			
			//Resting Button
		case R.id.b_reset:

			//Storing the old number to undo process
			previousNumber = counterText.getText().toString();


			//Resting the number
			counterText.setText("0");


			//Vibrating 
			if(vibraBool){ 
				vibrator.vibrate(100);		 
			}


			//Show the undo prontToast
			String undo = getResources().getString(R.string.counter_reset);
			SuperCardToast toast = new SuperCardToast(MainActivity.this, SuperToast.Type.BUTTON);
			toast.setDuration(SuperToast.Duration.EXTRA_LONG);
			toast.setText(undo);

			// setting font to the message text
			// Only when the display language name equals this Arabic name are both views
			// fetched and given the bold typeface.
			String defaultLocale = Locale.getDefault().getDisplayLanguage();
			if (defaultLocale.equals("العربية")) { 
				TextView messageText = (TextView) toast.getView().findViewById(R.id.message_textview);
				Button button = (Button) toast.getView().findViewById(R.id.button);
				button.setTypeface(boldTypeface);
				messageText.setTypeface(boldTypeface);
			}

			//Do the fokin undo
			String undoString = getResources().getString(R.string.undo);
			toast.setButtonIcon(R.drawable.icon_dark_undo, undoString);
			// The shared wrapper's listener restores previousNumber into the counter.
			toast.setOnClickWrapper(undoWrapper);
			toast.show();

			break;
		}


	}


	//Creating the UNDO Wrapper
	OnClickWrapper undoWrapper = new OnClickWrapper("superactivitytoast", new UndoClickListener(this));



	//CALLED methods and Objects
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);


		//Start the object revealView
		revealView = (BoomView) this.findViewById(R.id.reveal);

		//Start object to load sound before clicking on the button
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		// Completion is only recorded in a flag; playback in onClick does not wait for it.
		soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
		// Load the sound
		soundId = soundPool.load(this, R.raw.pop, 1);
		//Start the object adView
		adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		//Start the counter button
		addButton =  (Button) findViewById(R.id.b_add);
		Drawable dr = getResources().getDrawable(R.drawable.selet_add); 
		addButton.setBackgroundDrawable(dr);
		//Start the reset buton
		resetButton =  (Button) findViewById(R.id.b_reset);	
		counterText = (TextView) findViewById(R.id.textView1);
		divLine = findViewById(R.id.view1);
		ImageView imageView = (ImageView) findViewById(R.id.overflow);
		imageView.setOnClickListener(new OverflowClickListener(this));
		mainLayout = (FrameLayout) findViewById(R.id.mainlayout);

		//Creating the spinner to provide choice of theme
		List<String> list = new ArrayList<String>();
		list.add("image1");
		list.add("image2");
		//Start the spinner object
		themeSpinner = (Spinner) findViewById(R.id.spinner1);
		CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(MainActivity.this, list);
		themeSpinner.setAdapter(customSpinnerAdapter);

		// Getting the x and y of the center of the spinner object
		//creating a point object of the center to be used while onItemSelect
		final Point revealCenter = new Point();
		// Positions and sizes are known only after layout, so the center is set once it has run.
		themeSpinner.post(() -> {
			int[] location = new int[2];
			revealView.getLocationOnScreen(location);
			int[] spinnerLocation = new int[2];
			themeSpinner.getLocationOnScreen(spinnerLocation);
			spinnerLocation[0] =(spinnerLocation[0] - location[0]) +themeSpinner.getWidth()/2;
			spinnerLocation[1] =(spinnerLocation[1] - location[1]) + themeSpinner.getHeight()/2;
			revealCenter.set(spinnerLocation[0], spinnerLocation[1]);
		});




		//Handle the spinner item click
		themeSpinner.setOnItemSelectedListener(new ThemeSelectListener(this, revealCenter));
		// Counter Text view adjustments
		prefs = getSharedPreferences("the Number", MODE_PRIVATE);
		// Reads the count saved in onDestroy, or "0" on first launch.
		savedNumber = prefs.getString("Final Number", "0");
		// Setting fonts
		kretonTypeface = Typeface.createFromAsset(getAssets(), "Kreton.ttf");
		boldTypeface = Typeface.createFromAsset(getAssets(), "font_bold.ttf");
		digitsTypeface = Typeface.createFromAsset(getAssets(), "kaz_dig.ttf");
		// Checking the language
		String defaultLocale = Locale.getDefault().getDisplayLanguage();
		// Arabic gets the digit font; every other language, English included, gets Kreton.
		if (defaultLocale.equals("العربية")) {
			counterText.setTypeface(digitsTypeface);
		}
		else  if (defaultLocale.equals("English")){ counterText.setTypeface(kretonTypeface);}
		else {counterText.setTypeface(kretonTypeface); }
		counterText.setText(savedNumber);  

		//Dealing with increases number digits (more than 4 and 5 )
		int textInt = Integer.parseInt(counterText.getText().toString());
		// Five or six digits take about the width of four at the layout's 56sp.
		if (textInt > 9999){
			counterText.setTextSize(44);
		}
		if (textInt > 99999){
			counterText.setTextSize(36);


		}
		//	 Set the OnClick listener for our buttons
		addButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
	}


	/** Called when the activity is destroyed. */
	@Override
	public void onDestroy(){

		// commit() writes synchronously, so the count is stored before the ad is torn down and the
		// activity finishes.
		prefs = getSharedPreferences("the Number", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Final Number",
				counterText.getText().toString());        
		editor.commit();

		if (adView != null) {
			adView.destroy();
		}
		soundPool.release();
		super.onDestroy();


	}

	/** Called when the activity is paused. */
	@Override
	public void onPause() {
		// The ad is paused before super.onPause and resumed after super.onResume, mirroring the
		// lifecycle order.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();

	}

	/** Called when the activity is resumed. */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

	}

	/** Called when the activity is started. */
	@Override
	public void onStart() {
		super.onStart();
	}
	/** Called when the activity is stopped. */
	@Override
	public void onStop() {
		super.onStop();
	}

	SharedPreferences prefs;



	private  Vibrator vibrator;
	private SoundPool soundPool;

	private int soundId;
	Typeface kretonTypeface;

	private Typeface digitsTypeface;
	Typeface boldTypeface;


	AdView adView ;
	View divLine;
	Button addButton; 
	Button resetButton;
	TextView counterText;
	int incr = 1;
	FrameLayout mainLayout;

	boolean soundLoaded = false;



	Spinner themeSpinner;


	String previousNumber;
	BoomView revealView;
	String savedNumber;

}

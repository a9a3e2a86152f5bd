/*
 * Robolectric tests that drive MainActivity through its views and check the results in its public
 * fields, in the preferences file it reads and writes, and in the shadows of its vibrator, sound
 * pool, popup menu and dialogs. Each test writes the keys it needs into that file before start()
 * builds the activity, so the activity reads them as it is created. tap() and the explicit looper
 * idles run posted work, such as animations and the undo card's timers, before the assertions look
 * at the screen.
 */
package com.Dormerex.seb7a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Mode 0 is MODE_PRIVATE. The keys used here are "Final Number" for the saved count and
	 * "vib_value" and "sou_value" for the two settings.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("the Number", 0);
	}

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * The looper is idled once, after all the taps, so anything the clicks posted has run before
	 * the caller asserts.
	 */
	private static void tap(MainActivity activity, int id, int times) {
		for (int n = 0; n < times; n++) {
			activity.findViewById(id).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The shadow keeps the duration of the latest vibrate call, or 0 if there was none. The tests
	 * expect 50 after an add and 100 after a reset.
	 */
	private static long vibratedMillis(MainActivity activity) {
		return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	/**
	 * The pool is read by reflection from the field named "soundPool", so renaming that field
	 * breaks this helper.
	 */
	private static boolean popPlayed(MainActivity activity) {
		SoundPool soundPool = ReflectionHelpers.getField(activity, "soundPool");
		return shadowOf(soundPool).wasResourcePlayed(R.raw.pop);
	}

	/** Taps the overflow icon and picks an item of its popup menu; returns the dialog it opens. */
	private static Dialog openFromMenu(MainActivity activity, int itemId) {
		tap(activity, R.id.overflow, 1);
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		// Exactly two menu items are expected, so a third item fails every test that uses this
		// helper.
		assertEquals(2, menu.getMenu().size());
		// The listener is called directly with the chosen item, as a tap on that menu row would
		// call it.
		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/**
	 * Gives the id of the resource a drawable was loaded from, so the theme tests can compare
	 * backgrounds by resource.
	 */
	private static int createdFrom(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	@Test
	public void firstStartShowsZeroInKretonWithTwoThemesAndWiredControls() {
		MainActivity activity = start();
		assertEquals("0", activity.counterText.getText().toString());
		assertEquals(activity.kretonTypeface, activity.counterText.getTypeface());
		assertEquals(2, activity.themeSpinner.getCount());
		assertEquals("image2", activity.themeSpinner.getItemAtPosition(1));
		assertTrue(activity.addButton.hasOnClickListeners());
		assertTrue(activity.resetButton.hasOnClickListeners());
		assertTrue(activity.findViewById(R.id.overflow).hasOnClickListeners());
	}

	@Test
	public void addCountsUpSilentlyWhenSettingsAreOff() {
		MainActivity activity = start();
		tap(activity, R.id.b_add, 3);
		assertEquals("3", activity.counterText.getText().toString());
		assertEquals(0, vibratedMillis(activity));
		assertFalse(popPlayed(activity));
	}

	@Test
	public void resetShowsZeroAndAnUndoCardThatBringsTheCountBack() {
		// Vibration is switched on before start, so the reset's vibration can be measured.
		prefs().edit().putBoolean("vib_value", true).commit();
		MainActivity activity = start();
		tap(activity, R.id.b_add, 3);
		tap(activity, R.id.b_reset, 1);
		assertEquals("0", activity.counterText.getText().toString());
		// The earlier adds also vibrated, but only the latest duration is kept, and 100 is the
		// reset's.
		assertEquals(100, vibratedMillis(activity));
		TextView message = activity.findViewById(R.id.message_textview);
		assertEquals("Counter reset", message.getText().toString());
		TextView undo = activity.findViewById(R.id.button);
		assertEquals("Undo", undo.getText().toString());
		assertNotNull(undo.getCompoundDrawables()[0]);
		undo.performClick();
		assertEquals("3", activity.counterText.getText().toString());
		// After the undo, one second is enough for the card to go; its button view is then no
		// longer in the hierarchy.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNull(activity.findViewById(R.id.button));
	}

	@Test
	public void undoCardLeavesByItselfAfterFourAndAHalfSeconds() {
		MainActivity activity = start();
		tap(activity, R.id.b_add, 2);
		activity.findViewById(R.id.b_reset).performClick();
		long shownAt = SystemClock.uptimeMillis();
		// Robolectric moves the clock on by the card's fade-in and fade-out as it runs them, so
		// the card's time is counted from the clock at the tap.
		shadowOf(Looper.getMainLooper()).idle();
		// This moves the clock to 4499 ms after the tap. The card is still there; one more
		// millisecond makes 4500, and it is gone. The count stays 0 because undo was never
		// pressed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shownAt + 4499 - SystemClock.uptimeMillis()));
		assertNotNull(activity.findViewById(R.id.button));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertNull(activity.findViewById(R.id.button));
		assertEquals("0", activity.counterText.getText().toString());
	}

	@Test
	public void destroyKeepsTheCountForTheNextStart() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		tap(controller.get(), R.id.b_add, 4);
		// The count is stored as a string when the activity is destroyed, so a new start reads "4"
		// back.
		controller.pause().stop().destroy();
		assertEquals("4", prefs().getString("Final Number", null));
		assertEquals("4", start().counterText.getText().toString());
	}

	@Test
	public void savedCountsOfFiveAndSixDigitsStartSmaller() {
		// Each case pairs a saved count with the text size in sp it should start at. Five digits,
		// as in 12345, give 44 sp, and six give 36 sp.
		String[][] cases = { { "12345", "44" }, { "123456", "36" } };
		for (String[] saved : cases) {
			prefs().edit().putString("Final Number", saved[0]).commit();
			MainActivity activity = start();
			float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(saved[1]),
					activity.getResources().getDisplayMetrics());
			// The sp value is converted with the display's density, and the 0.5 px tolerance
			// covers rounding.
			assertEquals(px, activity.counterText.getTextSize(), 0.5f);
		}
	}

	@Test
	public void eachThemeSetsItsLookAndRevealsItsColour() {
		MainActivity activity = start();
		View spinner = activity.themeSpinner;
		int[] at = new int[2];
		int[] from = new int[2];
		spinner.getLocationOnScreen(at);
		activity.revealView.getLocationOnScreen(from);
		// The listener's private revealCenter holds the spinner's centre in the reveal view's
		// coordinates. For example, a spinner at screen x 40, a reveal view at x 0 and a width of
		// 100 give x 40 - 0 + 50 = 90.
		Point center = ReflectionHelpers.getField(activity.themeSpinner.getOnItemSelectedListener(), "revealCenter");
		assertEquals(new Point(at[0] - from[0] + spinner.getWidth() / 2, at[1] - from[1] + spinner.getHeight() / 2), center);
		assertTrue(center.x > 0 && center.y > 0);
		// Each row holds the spinner position, the main background, the spinner background, the
		// reset button background and the reveal colour. Position 1 comes first so that each
		// setSelection changes the selection.
		int[][] themes = {
				{ 1, R.drawable.backgoody_dark, R.drawable.buck_light, R.drawable.reset_select_light, R.color.black },
				{ 0, R.drawable.backgoody, R.drawable.buck, R.drawable.reset_select, R.color.black_white } };
		for (int[] theme : themes) {
			activity.themeSpinner.setSelection(theme[0]);
			assertEquals(theme[1], createdFrom(activity.mainLayout.getBackground()));
			assertEquals(theme[2], createdFrom(activity.themeSpinner.getBackground()));
			assertEquals(theme[3], createdFrom(activity.resetButton.getBackground()));
			// Both themes give the counter the same light text colour.
			assertEquals(activity.getColor(R.color.textLightColor), activity.counterText.getCurrentTextColor());
			assertEquals(activity.getColor(theme[4]), ((ColorDrawable) activity.revealView.getBackground()).getColor());
			// Idling runs the reveal to its end, where the background colour is cleared.
			shadowOf(Looper.getMainLooper()).idle();
			assertNull(activity.revealView.getBackground());
		}
	}

	@Test
	public void nothingSelectedRestoresTheFirstBackgroundWithDarkText() {
		MainActivity activity = start();
		activity.themeSpinner.setSelection(1);
		// The callback is invoked by hand. It brings back the first theme's background, with dark
		// text and a black_white reveal.
		activity.themeSpinner.getOnItemSelectedListener().onNothingSelected(activity.themeSpinner);
		assertEquals(R.drawable.backgoody, createdFrom(activity.mainLayout.getBackground()));
		assertEquals(activity.getColor(R.color.textdarkColor), activity.counterText.getCurrentTextColor());
		assertEquals(activity.getColor(R.color.black_white),
				((ColorDrawable) activity.revealView.getBackground()).getColor());
	}

	@Test
	public void savedSettingsMakeAddVibrateAndPlayThePop() {
		MainActivity activity = start();
		Dialog dialog = openFromMenu(activity, R.id.Settings);
		CheckedTextView sound = dialog.findViewById(R.id.check_sound);
		CheckedTextView vibrate = dialog.findViewById(R.id.check_vibrate);
		// With empty preferences, both boxes start unchecked.
		assertFalse(sound.isChecked() || vibrate.isChecked());
		sound.performClick();
		vibrate.performClick();
		// send_report acts as Save. It closes the dialog and stores both checked states.
		dialog.findViewById(R.id.send_report).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(prefs().getBoolean("sou_value", false) && prefs().getBoolean("vib_value", false));
		tap(activity, R.id.b_add, 1);
		// With both settings saved, a single add vibrates for 50 ms and plays the pop sound.
		assertEquals(50, vibratedMillis(activity));
		assertTrue(popPlayed(activity));
	}

	@Test
	public void cancelledSettingsStoreNothing() {
		prefs().edit().putBoolean("sou_value", true).commit();
		MainActivity activity = start();
		Dialog dialog = openFromMenu(activity, R.id.Settings);
		CheckedTextView sound = dialog.findViewById(R.id.check_sound);
		assertTrue(sound.isChecked());
		// The boxes change on screen only. cancel_report then closes the dialog without storing
		// anything, so sou_value stays true and vib_value stays false.
		sound.performClick();
		dialog.findViewById(R.id.check_vibrate).performClick();
		assertFalse(sound.isChecked());
		dialog.findViewById(R.id.cancel_report).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(prefs().getBoolean("sou_value", false));
		assertFalse(prefs().getBoolean("vib_value", false));
	}

	@Test
	public void aboutOpensEachPageTheMailChooserAndCloses() {
		MainActivity activity = start();
		Dialog dialog = openFromMenu(activity, R.id.Info);
		dialog.findViewById(R.id.facebotton).performClick();
		// getNextStartedActivity takes the started intents in order, so each button's intent is
		// read right after its click.
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://www.facebook.com/example.page", page.getDataString());
		dialog.findViewById(R.id.twitterButton).performClick();
		assertEquals("https://twitter.com/examplepage", shadowOf(activity).getNextStartedActivity().getDataString());
		dialog.findViewById(R.id.EmailButton).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The mail intent is wrapped in a chooser, so it is read from the chooser's EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// For a mailto URI, the scheme-specific part is the bare address.
		assertEquals("contact@mail.example", mail.getData().getSchemeSpecificPart());
		assertEquals("Email to App Team", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		dialog.findViewById(R.id.done).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void bannerIsLoadedThenPausedResumedAndDestroyedWithTheActivity() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		TextView banner = controller.get().adView;
		// setup() has already loaded the banner, so it shows the "Ad" text.
		assertEquals("Ad", banner.getText().toString());
		assertEquals(View.VISIBLE, banner.getVisibility());
		// The banner's visibility follows the lifecycle: pause hides it, resume shows it again,
		// and destroy removes it from the layout with GONE.
		controller.pause();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		controller.resume();
		assertEquals(View.VISIBLE, banner.getVisibility());
		controller.pause().stop().destroy();
		assertEquals(View.GONE, banner.getVisibility());
	}
}

/*
 * Checks the splash screen's timing and the first database install, both to the private database
 * path and to external storage when it is mounted. The splash test advances the main looper by set
 * durations to observe each stage, then inspects the recommended recipes on the main screen it
 * started.
 */
package com.ixtenia.cookbook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.LinearLayout;

import com.sdofjsodjfo.dofjsd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashOpensMainOnTheBundledRecipes() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(View.VISIBLE, welcome.findViewById(R.id.loadProgressBar).getVisibility());
		// Back is consumed during the splash, so the activity keeps running.
		assertTrue(welcome.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(welcome.isFinishing());

		// After 1.6 seconds the splash ad area is filled but no main screen has started; two
		// seconds later it has, and the loading dialog is gone.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600));
		assertEquals(1, ((LinearLayout) welcome.findViewById(R.id.welcomeADLayout)).getChildCount());
		assertNull(shadowOf(welcome).getNextStartedActivity());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(welcome.isFinishing());

		MainActivity main = Screens.next(welcome, MainActivity.class);
		// Without mounted storage the copy lands in the app's private database path.
		assertTrue(main.getDatabasePath("cookbook.db").exists());
		Gallery gallery = main.galleryView;
		assertEquals(5, gallery.getCount());
		Set<String> ids = new HashSet<String>();
		for (int i = 0; i < gallery.getCount(); i++) {
			Recipe recipe = (Recipe) gallery.getItemAtPosition(i);
			ids.add(recipe.getId());
			assertEquals(recipe.getName(), RecipeManager.getRecipeById(recipe.getId()).getName());
			assertTrue(recipe.getImage() != 0);
		}
		// Five distinct ids show that getRandomRecipes draws without repeats.
		assertEquals(5, ids.size());
		assertTrue(MainActivity.recommendText.getText().toString().startsWith("Today's picks: "));
		assertEquals(1, ((LinearLayout) main.findViewById(R.id.guessADLayout)).getChildCount());
	}

	@Test
	public void mountedExternalStorageHoldsTheDatabase() {
		// Set before the main screen is built so that the first copy goes to the external cookbook
		// folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity main = Screens.main();
		assertTrue(new File(Environment.getExternalStorageDirectory(), "cookbook/cookbook.db").exists());
		// The copy goes to exactly one place.
		assertFalse(main.getDatabasePath("cookbook.db").exists());
		assertEquals(5, main.galleryView.getCount());
	}
}

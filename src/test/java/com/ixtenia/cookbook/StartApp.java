/*
 * Runs the app headless from the splash to MainActivity, then prints the static scrolling text and
 * each gallery entry's name and material. It checks nothing beyond what Screens.next asserts.
 */
package com.ixtenia.cookbook;

import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, not a test: starts the app at WelcomeActivity under Robolectric,
 * carries it to MainActivity and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		MainActivity main = Screens.main();
		Gallery gallery = main.galleryView;
		System.out.println("MainActivity reached. Scrolling text: " + MainActivity.recommendText.getText());
		for (int i = 0; i < gallery.getCount(); i++) {
			// The cast holds only if the gallery's adapter returns Recipe items; any other item
			// type throws ClassCastException.
			Recipe recipe = (Recipe) gallery.getItemAtPosition(i);
			System.out.println("Gallery " + i + ": " + recipe.getName() + " (" + recipe.getMaterial() + ")");
		}
	}
}

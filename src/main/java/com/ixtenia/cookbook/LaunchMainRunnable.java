/*
 * Final splash step. It tells AdManager the splash is over, starts MainActivity and finishes the
 * welcome screen, so back cannot return to it.
 */
package com.ixtenia.cookbook;

import android.content.Intent;

import com.ixtenia.cookbook.utils.AdManager;

class LaunchMainRunnable implements Runnable {
	final WelcomeActivity activity;
	LaunchMainRunnable(WelcomeActivity activity) {
		this.activity = activity;
	}
	public void run()
	{
		AdManager.onSplashFinished(activity);
		Intent mainIntent = new Intent(activity, MainActivity.class);
		activity.startActivity(mainIntent);
		activity.finish();
	}
}

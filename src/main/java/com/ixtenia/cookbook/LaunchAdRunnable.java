/*
 * Runs after the welcome animation ends. It shows an ad in the welcome layout and then runs
 * RecipeManager's dialog. Only after those calls return does it schedule the delayed jump to the
 * main screen.
 */
package com.ixtenia.cookbook;

import android.widget.LinearLayout;

import com.ixtenia.cookbook.utils.AdManager;

class LaunchAdRunnable implements Runnable {
	final WelcomeAnimationListener listener;
	private final LinearLayout linearLayout;
	LaunchAdRunnable(WelcomeAnimationListener listener, LinearLayout welcomeADLayout) {
		this.listener = listener;
		this.linearLayout=welcomeADLayout;
	}
	public void run()
	{
		AdManager.showAd(listener.activity, linearLayout);
		new RecipeManager(listener.activity).showDialog();
		listener.activity.scheduleLaunchMain();
	}
}

/*
 * Waits for the welcome animation to finish, then posts a LaunchAdRunnable to the activity's
 * handler with a 1 ms delay. The ad and recipe setup therefore run in a later message, not inside
 * the animation callback. The start and repeat callbacks are empty.
 */
package com.ixtenia.cookbook;

import android.view.animation.Animation;
import android.widget.LinearLayout;

class WelcomeAnimationListener implements Animation.AnimationListener {
	private final LinearLayout linearLayout;
	final WelcomeActivity activity;

	WelcomeAnimationListener(WelcomeActivity activity, LinearLayout welcomeADLayout) {
		this.activity = activity;
		linearLayout=welcomeADLayout;
	}

	public void onAnimationEnd(Animation animation) {

		//初始化数据
		activity.handler.postDelayed(new LaunchAdRunnable(this,linearLayout), 1);
		
	}

	//不用实现的方法
	public void onAnimationRepeat(Animation animation) {}
	public void onAnimationStart(Animation animation) {}
}

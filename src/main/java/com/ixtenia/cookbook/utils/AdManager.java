/*
 * Fills ad areas with a plain gray placeholder label and answers the More apps request with a
 * toast, while init and onSplashFinished do nothing. setupAd only forwards to showAd, so both fill
 * an area the same way.
 */
package com.ixtenia.cookbook.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sdofjsodjfo.dofjsd.R;

/**
 * Stand-in for the ad network, which can't be had here: no network is called. An ad area gets a
 * plain "Ad space" placeholder and More apps gives a plain message.
 */
public class AdManager {
	public static void init(Activity activity) {
	}

	public static void showAd(Activity activity, LinearLayout layout) {
		TextView placeholder = new TextView(activity);
		placeholder.setText(R.string.adPlaceholder);
		placeholder.setTextColor(Color.BLACK);
		placeholder.setBackgroundColor(Color.LTGRAY);
		placeholder.setGravity(Gravity.CENTER);
		// Padding values are raw pixels, not density-scaled units.
		placeholder.setPadding(0, 8, 0, 8);
		// Each call appends rather than replaces, so two calls on one layout leave two
		// placeholders; the tests expect exactly one child.
		layout.addView(placeholder, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	public static void setupAd(Activity activity, LinearLayout layout) {
		showAd(activity, layout);
	}

	public static void onSplashFinished(Activity activity) {
	}

	public static void showMoreApps(Activity activity) {
		Toast.makeText(activity, R.string.moreAppsMessage, Toast.LENGTH_LONG).show();
	}
}

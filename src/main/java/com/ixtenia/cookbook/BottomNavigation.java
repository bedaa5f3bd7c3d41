/*
 * Binds the five bottom-bar buttons of the hosting activity's layout to their click listeners and
 * fills the guessADLayout container through AdManager. Each listener keeps this object and reads
 * its activity field, so construct it only after the activity's content view contains those views.
 */
package com.ixtenia.cookbook;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.ixtenia.cookbook.utils.AdManager;
import com.sdofjsodjfo.dofjsd.R;

public class BottomNavigation {
	private Context context;
	Activity activity;
	private LinearLayout homeButton;
	private LinearLayout classifyButton;
	private LinearLayout searchButton;
	private LinearLayout favoriteButton;
	private LinearLayout moreButton;

	public BottomNavigation(Context context) {
		this.context = context;
		// The cast requires the context to be an Activity; any other Context throws
		// ClassCastException here.
		activity = (Activity) this.context;
		homeButton = (LinearLayout) activity.findViewById(R.id.bottom_home);
		classifyButton = (LinearLayout) activity
				.findViewById(R.id.bottom_classify);
		searchButton = (LinearLayout) activity.findViewById(R.id.bottom_search);
		favoriteButton = (LinearLayout) activity
				.findViewById(R.id.bottom_favorite);
		moreButton = (LinearLayout) activity.findViewById(R.id.bottom_more);
		LinearLayout adLayout = (LinearLayout) activity
				.findViewById(R.id.guessADLayout);
		AdManager.setupAd(activity, adLayout);
		homeButton.setOnClickListener(new HomeClickListener(this));
		classifyButton.setOnClickListener(new ClassifyClickListener(this));
		searchButton.setOnClickListener(new SearchBackListener(this));
		favoriteButton.setOnClickListener(new FavoritesClickListener(this));
		moreButton.setOnClickListener(new MenuClickListener(this));
	}
}

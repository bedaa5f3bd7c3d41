/*
 * Opens the detail screen for whichever recipe is currently selected in the main gallery when the
 * scrolling recommendation text is tapped.
 */
package com.ixtenia.cookbook;

import android.view.View;

class RecommendClickListener implements View.OnClickListener {
	final MainActivity activity;

	RecommendClickListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * The scrolling text opens the recipe selected in the gallery.
	 */
	public void onClick(View v) {
		DetailActivity.show(activity, (Recipe) activity.galleryView.getSelectedItem());
	}
}

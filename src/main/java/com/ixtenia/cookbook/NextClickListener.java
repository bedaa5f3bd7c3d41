/*
 * Steps the main screen's gallery one item to the right when the next arrow is pressed.
 */
package com.ixtenia.cookbook;

import android.view.View;

class NextClickListener implements View.OnClickListener {
	final MainActivity activity;

	NextClickListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Selects the next gallery item; the last one stays selected.
	 */
	public void onClick(View v) {
		int position = activity.galleryView.getSelectedItemPosition();
		// With 5 items the last index is 4, so from 4 the guard fails and the selection stays.
		if (position < activity.galleryView.getCount() - 1)
			activity.galleryView.setSelection(position + 1);
	}
}

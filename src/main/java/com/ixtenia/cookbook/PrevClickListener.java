/*
 * Steps the main screen's gallery one item to the left when the previous arrow is pressed.
 */
package com.ixtenia.cookbook;

import android.view.View;

class PrevClickListener implements View.OnClickListener {
	final MainActivity activity;

	PrevClickListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Selects the previous gallery item; the first one stays selected.
	 */
	public void onClick(View v) {
		int position = activity.galleryView.getSelectedItemPosition();
		// From index 0 nothing changes, so repeated presses stop at the first item.
		if (position > 0)
			activity.galleryView.setSelection(position - 1);
	}
}

/*
 * Opens the detail screen for a tapped item in whatever AdapterView it is attached to, taking the
 * Recipe straight from the adapter.
 */
package com.ixtenia.cookbook;

import android.view.View;
import android.widget.AdapterView;

class RecipeItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	RecipeItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Opens the detail of the tapped gallery item.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast requires an adapter of Recipe objects, as the gallery and menu list both hold.
		DetailActivity.show(activity, (Recipe) parent.getItemAtPosition(position));
	}
}

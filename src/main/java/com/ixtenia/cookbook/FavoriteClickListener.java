/*
 * Handles the detail screen's favorite button by toggling the shared static favorite state of the
 * shown recipe, persisting it and redrawing the button.
 */
package com.ixtenia.cookbook;

import android.view.View;

import com.sdofjsodjfo.dofjsd.R;

class FavoriteClickListener implements View.OnClickListener {
	final DetailActivity activity;

	FavoriteClickListener(DetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Flips the shown recipe's favorite flag, stores it and swaps the button's background.
	 */
	public void onClick(View v) {
		// The flag is always 0 or 1, and it is stored before the redraw so the database and the
		// button never disagree.
		DetailActivity.favorite = DetailActivity.favorite == 0 ? 1 : 0;
		RecipeManager.setFavorite(DetailActivity.foodId, DetailActivity.favorite);
		activity.favoriteButton.setBackgroundResource(DetailActivity.favorite == 0
				? R.drawable.not_favorite : R.drawable.favorite);
	}
}

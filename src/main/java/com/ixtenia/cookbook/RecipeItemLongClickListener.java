/*
 * Toggles a recipe's favorite flag on a long press in a list or gallery and confirms with a toast
 * naming the recipe.
 */
package com.ixtenia.cookbook;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sdofjsodjfo.dofjsd.R;

class RecipeItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final MainActivity activity;

	RecipeItemLongClickListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Flips the pressed recipe's favorite flag, stores it and says which way; the press is consumed.
	 */
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Recipe recipe = (Recipe) parent.getItemAtPosition(position);
		int favorite = recipe.getFavorite() == 0 ? 1 : 0;
		RecipeManager.setFavorite(recipe.getId(), favorite);
		// Updating the held Recipe as well makes a second long press on the same row flip the flag
		// back rather than set it again.
		recipe.setFavorite(favorite);
		int message = favorite == 1 ? R.string.addFavorite : R.string.removeFavorite;
		Toast.makeText(activity, activity.getString(message, recipe.getName()),
				Toast.LENGTH_SHORT).show();
		// Returning true consumes the press, so no ordinary item click follows it.
		return true;
	}
}

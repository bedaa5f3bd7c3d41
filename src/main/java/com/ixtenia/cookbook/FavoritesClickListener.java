/*
 * Bottom-bar handler. It finishes the current screen unless that screen is MainActivity, then
 * fills MainActivity's static menu list with the favorites.
 */
package com.ixtenia.cookbook;

import android.view.View;

class FavoritesClickListener implements View.OnClickListener {
	final BottomNavigation helper;
	
	FavoritesClickListener(BottomNavigation helper){
		this.helper = helper;
	}

	public void onClick(View v) {
		if(!(helper.activity instanceof MainActivity))
		{
			helper.activity.finish();
		}
		MainActivity.showFavorites(helper.activity);
	}
}

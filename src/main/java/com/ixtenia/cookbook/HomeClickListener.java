/*
 * Click handler for the home button: finishes the current activity unless it is MainActivity, then
 * calls MainActivity.showHome.
 */
package com.ixtenia.cookbook;

import android.view.View;

class HomeClickListener implements View.OnClickListener {

	final BottomNavigation navigation;

	HomeClickListener(BottomNavigation bottomnavigation) {
		navigation = bottomnavigation;
	}

	@Override
	public void onClick(View view) {
		if (!(navigation.activity instanceof MainActivity)) {
			navigation.activity.finish();
		}
		MainActivity.showHome();
	}
}

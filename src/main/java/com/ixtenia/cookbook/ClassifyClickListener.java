/*
 * Click handler for the classify button: unless the current activity is MainActivity it is
 * finished, then MainActivity.showStyleList is called.
 */
package com.ixtenia.cookbook;

import android.view.View;

class ClassifyClickListener implements View.OnClickListener {

	final BottomNavigation navigation;

	ClassifyClickListener(BottomNavigation bottomnavigation) {
		navigation = bottomnavigation;
	}

	@Override
	public void onClick(View view) {
		if (!(navigation.activity instanceof MainActivity)) {
			navigation.activity.finish();
		}
		MainActivity.showStyleList();
	}
}

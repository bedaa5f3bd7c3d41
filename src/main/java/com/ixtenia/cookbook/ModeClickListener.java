/*
 * Drives the main screen's title back button, reading the static currentMode to choose between
 * going up one level and going home from any other mode.
 */
package com.ixtenia.cookbook;

import android.view.View;

class ModeClickListener implements View.OnClickListener {
	final MainActivity activity;

	ModeClickListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * The title's back button: from a menu list to the style list, from the style list home.
	 */
	public void onClick(View v) {
		if (MainActivity.currentMode == MainActivity.modeMenuList)
			MainActivity.showStyleList();
		else
			MainActivity.showHome();
	}
}

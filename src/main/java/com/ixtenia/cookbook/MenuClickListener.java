/*
 * Bottom-bar handler that opens the options menu of the activity held by BottomNavigation.
 */
package com.ixtenia.cookbook;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
	final BottomNavigation helper;
	
	MenuClickListener(BottomNavigation helper){
		this.helper = helper;
	}

	public void onClick(View v) {
		helper.activity.openOptionsMenu();
	}
}

/*
 * Bottom-bar handler. It finishes the current screen unless that screen is MainActivity, then
 * switches MainActivity's static title bars to the search bar.
 */
package com.ixtenia.cookbook;

import android.view.View;

class SearchBackListener implements View.OnClickListener {
	final BottomNavigation helper;
	
	SearchBackListener(BottomNavigation helper){
		this.helper = helper;
	}

	public void onClick(View v) {
		if(!(helper.activity instanceof MainActivity))
		{
			helper.activity.finish();
		}
		MainActivity.showSearch();
	}
}

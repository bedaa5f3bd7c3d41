/*
 * Positive-button handler of the about dialog that starts the activity's share chooser through
 * shareApp.
 */
package com.ixtenia.cookbook;

import android.content.DialogInterface;

class RecommendListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	RecommendListener(BaseActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.shareApp();
	}
}

/*
 * Click handler for the about dialog's negative button that passes the stored activity to
 * AdManager.showMoreApps, ignoring the dialog and button index.
 */
package com.ixtenia.cookbook;

import android.content.DialogInterface;

import com.ixtenia.cookbook.utils.AdManager;

class AboutMoreAppsListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	AboutMoreAppsListener(BaseActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		AdManager.showMoreApps(activity);
	}
}

/*
 * Runs a text search from the main screen's search box and shows the results in the shared menu
 * list under a title that names the query.
 */
package com.ixtenia.cookbook;

import android.view.View;
import android.widget.Toast;

import com.sdofjsodjfo.dofjsd.R;

import java.util.ArrayList;

class SearchClickListener implements View.OnClickListener {
	final MainActivity activity;

	SearchClickListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Lists the recipes whose name or ingredients hold the typed text; a toast says when none does.
	 */
	public void onClick(View v) {
		String query = activity.searchInput.getText().toString();
		ArrayList recipes = RecipeManager.searchRecipes(query);
		// The list is shown first, and its adapter is replaced even on an empty result, so older
		// rows never linger.
		MainActivity.showMenuList(activity.getString(R.string.searchResultTitle, query));
		MainActivity.menuListView.setAdapter(new RecipeAdapter2(activity, recipes));
		if (recipes.isEmpty())
			Toast.makeText(activity, activity.getString(R.string.noSearchResult, query),
					Toast.LENGTH_LONG).show();
	}
}

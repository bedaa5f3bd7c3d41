/*
 * Turns a tap in the style list into that style's recipe list, titled with the style's name.
 */
package com.ixtenia.cookbook;

import android.view.View;
import android.widget.AdapterView;

import com.sdofjsodjfo.dofjsd.R;

class StyleItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	StyleItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Lists the recipes of the tapped style, whose type_id is its position + 1, under its name.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] names = activity.getResources().getStringArray(R.array.cookingStyleNames);
		// The style list is built from this same array, so position indexes both alike; position 1
		// gives the second name and type_id 2.
		MainActivity.showMenuList(names[position]);
		MainActivity.menuListView.setAdapter(new RecipeAdapter2(activity,
				RecipeManager.getRecipesByType(position + 1)));
	}
}

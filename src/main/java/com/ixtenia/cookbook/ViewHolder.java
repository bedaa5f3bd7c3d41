/*
 * Holds the name, description and picture views of one row built by RecipeAdapter2.
 */
package com.ixtenia.cookbook;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

	final RecipeAdapter2 adapter;
	TextView description;
	TextView name;
	ImageView picture;

	ViewHolder(RecipeAdapter2 adapter) {
		this.adapter = adapter;
	}
}

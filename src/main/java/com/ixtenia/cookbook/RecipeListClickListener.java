/*
 * Inherits all of its behaviour, giving the menu list a listener type of its own.
 */
package com.ixtenia.cookbook;

/**
 * A row of the menu list opens its recipe's detail, as a gallery item does.
 */
class RecipeListClickListener extends RecipeItemClickListener {
	RecipeListClickListener(MainActivity activity) {
		super(activity);
	}
}

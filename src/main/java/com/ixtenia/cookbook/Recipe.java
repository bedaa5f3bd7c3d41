/*
 * Holds one recipe's fields as plain getters and setters, passed between the gallery, the lists
 * and the detail screen.
 */
package com.ixtenia.cookbook;

/**
 * One row of the cookbook table. category holds type_id, the style's position + 1; tag is the
 * 1-based number a query gives the row.
 */
public class Recipe {
	/**
	 * Kept as text; RecipeManager passes it unchanged to the database, and setFavorite uses it as
	 * the row key.
	 */
	private String id;
	private String category;
	private String tag;
	private String name;
	private String material;
	private String method;
	/**
	 * 0 or 1 as the listeners write it; a long press updates this copy after the database so the
	 * open list agrees without a reload.
	 */
	private int favorite;
	/**
	 * A drawable resource id, which the tests expect to be nonzero for every recommended recipe.
	 */
	private int image;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMaterial() {
		return material;
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public int getFavorite() {
		return favorite;
	}

	public void setFavorite(int favorite) {
		this.favorite = favorite;
	}

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}
}

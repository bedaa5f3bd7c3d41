/*
 * Recipe detail screen. show packs a recipe's id, text fields and style name into intent extras.
 * onCreate binds the views and then calls loadDetail, which reads those extras back and fetches
 * the favorite flag and picture from RecipeManager by id. The recipe data sits in static fields,
 * so it is shared across instances and outlives the screen. favorite and foodId are
 * package-visible.
 */
package com.ixtenia.cookbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdofjsodjfo.dofjsd.R;

public class DetailActivity extends BaseActivity{
	private Button backButton;
	Button favoriteButton;
	private TextView titleText;
	private TextView nameText;
	private ImageView pictureView;
	private TextView materialText;
	private TextView methodText;
	private static String foodName;
	private static String foodMaterial;
	private static String foodMethod;
	static String foodId;
	private static String styleName;
	private static int pictureResId;
	static int favorite;
	
	/**
	 * Opens the detail of recipe with the extras loadDetail reads; sytle_name is the name of the
	 * recipe's style, whose position + 1 is its type_id.
	 */
	static void show(Activity activity, Recipe recipe) {
		String[] styles = activity.getResources().getStringArray(R.array.cookingStyleNames);
		Intent intent = new Intent(activity, DetailActivity.class);
		intent.putExtra("id", recipe.getId());
		intent.putExtra("name", recipe.getName());
		intent.putExtra("material", recipe.getMaterial());
		intent.putExtra("method", recipe.getMethod());
		// The category is a 1-based numeric string: for example, "3" selects styles[2]. A
		// non-numeric value throws NumberFormatException, and "0" or a value past the array length
		// throws an index error.
		intent.putExtra("sytle_name", styles[Integer.parseInt(recipe.getCategory()) - 1]);
		activity.startActivity(intent);
	}
	
	
	private void loadDetail()//显示菜的详细信息
	{
		Bundle bundle = getIntent().getExtras();
		foodId = bundle.getString("id");
		foodName     = bundle.getString("name");
		foodMaterial = bundle.getString("material");
		foodMethod   = bundle.getString("method");
		styleName = bundle.getString("sytle_name");
		// The favorite state and picture come from RecipeManager's current data by id, not from
		// the extras.
		Recipe recipe = RecipeManager.getRecipeById(foodId);
		favorite = recipe.getFavorite();
		pictureResId = recipe.getImage();
		// 0 means not a favorite; any other value shows the favorite background.
		if(favorite == 0)favoriteButton.setBackgroundResource(R.drawable.not_favorite);
		else favoriteButton.setBackgroundResource(R.drawable.favorite);
		titleText.setText(styleName);
		nameText.setText(foodName);
		pictureView.setImageResource(pictureResId);
		materialText.setText(foodMaterial);
		methodText.setText(foodMethod);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail);
		// BottomNavigation is built with this activity, and the instance is not kept here.
		new BottomNavigation(this);
		
		backButton = (Button) findViewById(R.id.detail_back_button);
		backButton.setOnClickListener( new FinishClickListener(this));
		
		favoriteButton = (Button) findViewById(R.id.detail_favorite_button);
		favoriteButton.setOnClickListener( new FavoriteClickListener(this));
		
		titleText = (TextView) findViewById(R.id.detail_title_text);
		nameText = (TextView) findViewById(R.id.food_name);
		pictureView = (ImageView) findViewById(R.id.food_picture);
		materialText = (TextView) findViewById(R.id.food_material);
		methodText = (TextView) findViewById(R.id.food_method);
		// loadDetail must run after the lookups above because it writes into favoriteButton and
		// the text and image views.
		loadDetail();
	}
}

/*
 * Home screen whose content frame holds three panels: daily recommendations, a style list and a
 * recipe list. showPanel leaves at most one of them visible, and showHome, showSearch and
 * showBackTitle switch between three title bars. The views and currentMode are static so that
 * listener classes and other screens can switch panels through static calls. These calls only work
 * after onCreate has assigned the fields. onCreate fills a gallery and a scrolling banner with
 * random recipes, loads the cooking styles into a SimpleAdapter and attaches the click listeners.
 */
package com.ixtenia.cookbook;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtenia.cookbook.utils.AutoScrollTextView;
import com.sdofjsodjfo.dofjsd.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity {
	
	/**
	 * Holds one of the three mode values below. The list and search views set it, but showHome
	 * leaves it unchanged.
	 */
	public static int currentMode = 0;//当前模式
	public static int modeStyleList = 1;//1:大类列表
	public static int modeMenuList = 2;//2:具体的菜列表
	public static int modeDaily = 3;
	
	
	public static AutoScrollTextView recommendText;
	private ImageView leftButton;
	private ImageView rightButton;
	public static LinearLayout titleLayout;
	public static RelativeLayout searchLayout;
	public static RelativeLayout titleWithBackButtonLayout;
	public static FrameLayout contentLayout;
	
	EditText searchInput;
	private ImageView searchButton;
	private Button backButton;
	public static ListView menuListView;
	public static ListView styleListView;
	public static LinearLayout dailyRecommendLayout;
	public static TextView titleText;
	Gallery galleryView;
	
	public static void showFavorites(Activity activity)//打印收藏列表
	{
		showMenuList(activity.getString(R.string.myFavoriteTitle));
		ArrayList recipeList = RecipeManager.getFavorites();
		RecipeAdapter2 adapter=new RecipeAdapter2(activity,recipeList);
		menuListView.setAdapter(adapter);
		// The toast count comes from the adapter: for example, 4 favorites formats favoriteInfo
		// with 4, while 0 shows noFavorite instead.
		int len = adapter.getCount();
		if(len == 0)
		{
			Toast.makeText(activity, 
					activity.getString(R.string.noFavorite), Toast.LENGTH_LONG).show();  //显示toast信息
		}
		else
		{
			Toast.makeText(activity, 
					activity.getString(R.string.favoriteInfo,len), Toast.LENGTH_LONG).show();  //显示toast信息
		}
	}
	public static void showPanel(View selectedView) {
		// indexOfChild gives -1 when selectedView is not a direct child of contentLayout, and then
		// every child is hidden.
		int selectedIndex = contentLayout.indexOfChild(selectedView);
		int cnt = contentLayout.getChildCount();
		for (int i = 0; i < cnt; i++) {
			if (i!=selectedIndex) {
				// The panels overlap inside the FrameLayout, so hiding the others keeps only the
				// selected one on screen.
				contentLayout.getChildAt(i).setVisibility(View.INVISIBLE);
			} 
			else {
				contentLayout.getChildAt(i).setVisibility(View.VISIBLE);
			}
		}
	}
	public static void showMenuList(String title)//显示菜单列表
	{
		showBackTitle();
		currentMode = modeMenuList;
		titleText.setText(title);
		showPanel(menuListView);
	}
	public static void showHome()//显示每日推荐
	{
		titleLayout.setVisibility(View.VISIBLE);
		searchLayout.setVisibility(View.GONE);
		titleWithBackButtonLayout.setVisibility(View.GONE);
		showPanel(dailyRecommendLayout);
	}
	public static void showSearch()//显示搜索栏
	{
		// Only the title bars change here; the visible content panel stays as it was.
		currentMode = modeStyleList;
		titleLayout.setVisibility(View.GONE);
		titleWithBackButtonLayout.setVisibility(View.GONE);
		searchLayout.setVisibility(View.VISIBLE);
	}
	
	public static void showBackTitle()//显示带返回按钮的标题栏
	{
		titleLayout.setVisibility(View.GONE);
		searchLayout.setVisibility(View.GONE);
		titleWithBackButtonLayout.setVisibility(View.VISIBLE);
		
	}
	public static void showStyleList()//显示大类列表
	{
		showBackTitle();
		currentMode = modeStyleList;
		titleText.setText(R.string.styleClassification);
		showPanel(styleListView);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		titleLayout = (LinearLayout) findViewById(R.id.titleLayout);
		searchLayout = (RelativeLayout) findViewById(R.id.searchLayout);
		titleWithBackButtonLayout = (RelativeLayout) findViewById(R.id.titleWithBackButtonLayout);
		contentLayout = (FrameLayout) findViewById(R.id.contentViewLayout);
		
		galleryView = (Gallery) findViewById(R.id.gallery);
		ArrayList recommendList = RecipeManager.getRandomRecipes();
		String recommendFoodName = "";
		for(int i=0;i<recommendList.size();++i)
		{
			Recipe recipe = (Recipe)recommendList.get(i);
			// Each name gets a leading space: for example, recipes A and B give " A B", which
			// fills the recommendFood string.
			recommendFoodName += " "+recipe.getName();
		}
		RecipeAdapter2 adapter=new RecipeAdapter2(this,recommendList);
		galleryView.setAdapter(adapter);
		galleryView.setSelection(1);
		galleryView.setOnItemClickListener(new RecipeItemClickListener(this));
		leftButton = (ImageView) findViewById(R.id.BtnLeft);
    	rightButton = (ImageView) findViewById(R.id.BtnRight);
    	leftButton.setOnClickListener(new PrevClickListener(this));
    	rightButton.setOnClickListener(new NextClickListener(this));
		
		recommendText = (AutoScrollTextView)findViewById(R.id.recommendFood);
		recommendText.setText(this.getString(R.string.recommendFood, recommendFoodName));
		recommendText.setTextColor(Color.YELLOW);
		//魔术棒，用于将textView滚动起来
		recommendText.init(getWindowManager());
		recommendText.startScroll();
		recommendText.setOnClickListener(new RecommendClickListener(this));
		// BottomNavigation is built with this activity, and the instance is not kept here.
		new BottomNavigation(this);
		menuListView = (ListView) findViewById(R.id.menuListView);
		menuListView.setOnItemLongClickListener(new RecipeItemLongClickListener(this));
		menuListView.setOnItemClickListener(new RecipeListClickListener(this));
		
		styleListView = (ListView) findViewById(R.id.styleListView);
		String[] from = new String[] {"cookingStyleName","cookingStyleDescription"};
		// The keys and view ids pair by position, so the maps from getCookingStyles must use
		// exactly these two keys for their values to appear.
		int[] to = new int[] { R.id.cookingStyleName,R.id.cookingStyleDescription };

		// prepare the list of cooking styles
		List<HashMap<String, String>> fillMaps = RecipeManager.getCookingStyles();

		// fill in the style_list_item layout
		SimpleAdapter styleAdapter = new SimpleAdapter(this, fillMaps, R.layout.style_list_item, from, to);
		styleListView.setAdapter(styleAdapter);
		styleListView.setOnItemClickListener(new StyleItemClickListener(this));
		
		dailyRecommendLayout = (LinearLayout) findViewById(R.id.dailyRecommend);
		showPanel(dailyRecommendLayout);
		
		titleText = (TextView) findViewById(R.id.withBackButtonText);
		backButton = (Button) findViewById(R.id.title_BackButton);  
		
		backButton.setOnClickListener( new ModeClickListener(this) ); 
		
		initSearch();
	}
	private void initSearch() {
		searchInput = (EditText) findViewById(R.id.searchInputText);	
		searchButton = (ImageView) findViewById(R.id.searchButton);  
		searchButton.setOnClickListener( new SearchClickListener(this) );  
	}
	
}

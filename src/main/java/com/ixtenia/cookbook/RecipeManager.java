/*
 * Wraps a single CookbookDatabase behind static calls that the screens and listeners use, and
 * installs the bundled database file on first launch. The constructor sets the static context and
 * database, so every new RecipeManager replaces both for all callers. showDialog copies the raw
 * resource to external storage when TextReader offers a path there and to the app's database path
 * otherwise; later starts find the file and skip the copy. Query methods return raw ArrayLists of
 * Recipe, and the style list is assembled from two parallel string arrays.
 */
package com.ixtenia.cookbook;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.ixtenia.cookbook.a.CookbookDatabase;
import com.ixtenia.cookbook.utils.TextReader;
import com.sdofjsodjfo.dofjsd.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The recipe data for every screen. The constructor keeps one CookbookDatabase, which the static
 * calls use, so a RecipeManager must be built (the splash does) before any of them runs.
 */
public class RecipeManager {
	/** The name CookbookDatabase opens. */
	private static final String DATABASE_NAME = "cookbook.db";
	/** How many recipes the home panel recommends. */
	private static final int RANDOM_COUNT = 5;

	/**
	 * The application context rather than the one passed in; copyDatabase and getCookingStyles
	 * reach resources and paths through it.
	 */
	private static Context appContext;
	private static CookbookDatabase database;
	/**
	 * The context passed in, used only to own the progress dialog, which needs an activity window.
	 */
	private final Context context;

	public RecipeManager(Context context) {
		this.context = context;
		appContext = context.getApplicationContext();
		database = new CookbookDatabase(appContext);
	}

	/**
	 * Shows a progress dialog while the bundled database is copied, once, to the file that
	 * DatabaseHelper opens. The copy is posted, so the dialog shows before it starts; the dialog is
	 * dismissed when it ends.
	 */
	public void showDialog() {
		final ProgressDialog dialog = ProgressDialog.show(context,
				context.getString(R.string.loadingTitle),
				context.getString(R.string.loadingMessage));
		// Posting to the current thread's looper lets the dialog appear before the blocking copy
		// runs on that same thread.
		new Handler().post(new Runnable() {
			public void run() {
				copyDatabase();
				dialog.dismiss();
			}
		});
	}

	private static void copyDatabase() {
		File file = TextReader.getDatabaseFile(DATABASE_NAME);
		// Null means external storage is unmounted or its folder can't be made, so the private
		// database path is used.
		if (file == null)
			file = appContext.getDatabasePath(DATABASE_NAME);
		// An existing file is never overwritten, which keeps favorites set on earlier starts.
		if (file.exists())
			return;
		file.getParentFile().mkdirs();
		try (InputStream in = appContext.getResources().openRawResource(R.raw.cookbook);
				OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int n;
			// Copies in 8 KB chunks until read reports no more bytes.
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
		} catch (IOException e) {
			// a half-written file would stand for the data at every later start
			file.delete();
		}
	}

	public static Recipe getRecipeById(String id) {
		return database.getRecipe(id);
	}

	/**
	 * Up to RANDOM_COUNT distinct recipes in random order. The ids of the bundled data run from 1 to
	 * the recipe count.
	 */
	public static ArrayList getRandomRecipes() {
		ArrayList<String> ids = new ArrayList<String>();
		int count = database.getRecipeCount();
		for (int i = 1; i <= count; i++)
			ids.add(String.valueOf(i));
		Collections.shuffle(ids);
		// With 12 recipes, ids 1 to 12 are shuffled and the first five fetched; with 3 recipes,
		// all three come back in shuffled order.
		List<String> picked = ids.subList(0, Math.min(RANDOM_COUNT, count));
		return database.getRecipesByIds(picked.toArray(new String[0]));
	}

	public static ArrayList getFavorites() {
		return database.getFavorites();
	}

	/** typeId is the style's position + 1. */
	public static ArrayList getRecipesByType(int typeId) {
		return database.getRecipesByType(typeId);
	}

	public static ArrayList searchRecipes(String query) {
		return database.searchRecipes(query);
	}

	public static void setFavorite(String id, int favorite) {
		// The flag is stored as the text "0" or "1".
		database.setFavorite(id, String.valueOf(favorite));
	}

	/** One map a style, keyed as MainActivity's style list binds them. */
	public static List<HashMap<String, String>> getCookingStyles() {
		String[] names = appContext.getResources().getStringArray(R.array.cookingStyleNames);
		String[] descriptions = appContext.getResources().getStringArray(
				R.array.cookingStyleDescriptions);
		List<HashMap<String, String>> styles = new ArrayList<HashMap<String, String>>();
		// Both arrays are read by the same index, so the descriptions must have at least as many
		// entries as the names.
		for (int i = 0; i < names.length; i++) {
			HashMap<String, String> style = new HashMap<String, String>();
			style.put("cookingStyleName", names[i]);
			style.put("cookingStyleDescription", descriptions[i]);
			styles.add(style);
		}
		return styles;
	}
}

/*
 * Stores recipes in one SQLite table named cookbook and maps its rows to Recipe objects for
 * lookups by id, type, favorite flag and text search. DatabaseHelper opens the file and calls
 * onCreate to build the table when the stored version is 0. Each public method gets the handle
 * from getWritableDatabase and closes it in finally, so every call reopens the database. Reads
 * copy columns by position, so the order in buildCreateTableSql must match the indexes 0 to 6 used
 * below. On any exception a method returns what it has gathered so far.
 */
package com.ixtenia.cookbook.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixtenia.cookbook.Recipe;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class CookbookDatabase extends DatabaseHelper {
	/**
	 * Charset that searchRecipes decodes the query bytes with.
	 */
	public static String ENCODING = "UTF-8";

	/**
	 * Tables scanned by getFavorites; the tag counter keeps running across them.
	 */
	String[] tables = { "cookbook" };

	private Context context;

	public CookbookDatabase(Context context) {
		super(context, "cookbook.db", null, 1);
		this.context = context;
	}

	/**
	 * Resolves raw resource recipe_<id>, e.g. "7" gives recipe_7; getIdentifier returns 0 when no
	 * such resource exists.
	 */
	private int getImageResId(String id) {
		return context.getResources().getIdentifier("recipe_" + id, "raw",
				context.getPackageName());
	}

	/**
	 * This column order fixes the cursor indexes read elsewhere: 0 _id, 1 type_id, 2
	 * index_in_type, 3 name, 4 material, 5 method, 6 is_favorite. Column 2 is never read; tags
	 * come from a counter instead.
	 */
	private String buildCreateTableSql(String name) {
		StringBuffer stringbuffer = new StringBuffer();
		stringbuffer.append("CREATE TABLE ");
		stringbuffer.append(name);
		stringbuffer.append(" (");
		stringbuffer.append("_id INTEGER primary key autoincrement, ");
		stringbuffer.append(" type_id text, ");
		stringbuffer.append(" index_in_type text, ");
		stringbuffer.append(" name text, ");
		stringbuffer.append(" material text, ");
		stringbuffer.append(" method text, ");
		stringbuffer.append(" is_favorite int");
		stringbuffer.append(")");
		return stringbuffer.toString();
	}

	/**
	 * Fills one Recipe from the row whose _id equals id; with _id as primary key at most one row
	 * matches, so its tag is "1". If nothing matches, the new, unfilled Recipe is returned.
	 */
	public Recipe getRecipe(String id) {
		SQLiteDatabase sqlitedatabase = null;
		Cursor cursor = null;
		int i = 1;
		Recipe recipe = new Recipe();
		try {
			sqlitedatabase = getWritableDatabase();
			String sql = "select * from cookbook where _id = ?";
			cursor = sqlitedatabase.rawQuery(sql,
					new String[] { String.valueOf(id) });
			if (cursor != null && cursor.getCount() > 0)
				cursor.moveToFirst();
			cursor.moveToFirst();
			for (; !cursor.isAfterLast(); i++) {
				String recipeID = String.valueOf(cursor.getInt(0));
				recipe.setId(recipeID);
				recipe.setCategory(cursor.getString(1));
				recipe.setTag(String.valueOf(i));
				recipe.setName(cursor.getString(3));
				recipe.setMaterial(cursor.getString(4));
				recipe.setMethod(cursor.getString(5));
				recipe.setImage(getImageResId(recipeID));
				recipe.setFavorite(cursor.getInt(6));
				cursor.moveToNext();
			}

		} catch (Exception e) {
			return recipe;
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
			sqlitedatabase.close();

		}
		return recipe;
	}

	/**
	 * Collects every row whose is_favorite equals 1, numbering tags from 1 in cursor order across
	 * all listed tables.
	 */
	public ArrayList getFavorites() {
		Cursor cursor = null;
		SQLiteDatabase sqlitedatabase = null;
		ArrayList mList = new ArrayList();
		int i = 1;
		try {
			sqlitedatabase = getWritableDatabase();
			for (int j = 0; j < tables.length; j++) {
				cursor = sqlitedatabase.query(true, tables[j], null,
						"is_favorite=1", null, null, null, null, null);
				if (cursor != null && cursor.getCount() > 0)
					cursor.moveToFirst();
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					Recipe recipe = new Recipe();
					String recipeID = String.valueOf(cursor.getInt(0));
					recipe.setId(recipeID);
					recipe.setCategory(cursor.getString(1));
					recipe.setTag(String.valueOf(i));
					recipe.setName(cursor.getString(3));
					recipe.setMaterial(cursor.getString(4));
					recipe.setMethod(cursor.getString(5));
					recipe.setFavorite(cursor.getInt(6));
					recipe.setImage(getImageResId(recipeID));
					mList.add(recipe);
					cursor.moveToNext();
					i++;
				}
				// Closing here frees each table's cursor before the next query replaces the
				// variable.
				cursor.close();
			}

		} catch (Exception exception) {
			return mList;

		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
			sqlitedatabase.close();

		}
		return mList;
	}

	/**
	 * Returns rows whose type_id equals style_id, tagged 1, 2, 3 in cursor order, or an empty list
	 * when the type has none.
	 */
	public ArrayList getRecipesByType(int style_id) {
		SQLiteDatabase sqlitedatabase = null;
		Cursor cursor = null;
		int i = 1;
		ArrayList recipes = new ArrayList();
		try {
			sqlitedatabase = getWritableDatabase();
			String sql = "select * from cookbook where TYPE_ID = " + style_id;
			cursor = sqlitedatabase.rawQuery(sql, null);
			if (cursor != null && cursor.getCount() > 0)
				cursor.moveToFirst();
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Recipe recipe = new Recipe();
				String recipeId = String.valueOf(cursor.getInt(0));
				recipe.setId(recipeId);
				recipe.setCategory(cursor.getString(1));
				recipe.setTag(String.valueOf(i));
				recipe.setName(cursor.getString(3));
				recipe.setMaterial(cursor.getString(4));
				recipe.setMethod(cursor.getString(5));
				recipe.setImage(getImageResId(recipeId));
				recipe.setFavorite(cursor.getInt(6));
				recipes.add(recipe);
				cursor.moveToNext();
				i++;
			}

		} catch (Exception e) {
			return recipes;

		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
			sqlitedatabase.close();

		}
		return recipes;
	}

	/**
	 * Looks up each id in turn and appends its row; ids without a row add nothing. Since each id
	 * matches at most one row, every result is tagged "1", e.g. ids {"5","9"} give two recipes
	 * both tagged "1".
	 */
	public ArrayList getRecipesByIds(String ids[]) {
		SQLiteDatabase sqlitedatabase = null;
		Cursor cursor = null;
		ArrayList mList = new ArrayList();
		try {
			sqlitedatabase = getWritableDatabase();
			for (int i = 0; i < ids.length; i++) {
				String sql = "select * from cookbook where _id = ?";
				cursor = sqlitedatabase.rawQuery(sql,
						new String[] { String.valueOf(ids[i]) });
				if (cursor != null && cursor.getCount() > 0)
					cursor.moveToFirst();
				cursor.moveToFirst();
				// the tag numbering restarts for every id
				int j = 1;
				while (!cursor.isAfterLast()) {
					Recipe recipe = new Recipe();
					String recipeId = String.valueOf(cursor.getInt(0));
					recipe.setId(recipeId);
					recipe.setCategory(cursor.getString(1));
					recipe.setTag(String.valueOf(j));
					recipe.setName(cursor.getString(3));
					recipe.setMaterial(cursor.getString(4));
					recipe.setMethod(cursor.getString(5));
					recipe.setFavorite(cursor.getInt(6));
					recipe.setImage(getImageResId(recipeId));
					mList.add(recipe);
					cursor.moveToNext();
					j++;
				}
				cursor.close();
			}

		} catch (Exception exception) {
			return mList;

		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
			sqlitedatabase.close();

		}
		return mList;

	}

	/**
	 * Called by DatabaseHelper inside its version transaction when the stored version is 0.
	 */
	@Override
	public void onCreate(SQLiteDatabase sqlitedatabase) {
		sqlitedatabase.execSQL(buildCreateTableSql("cookbook"));
	}

	/**
	 * Leaves the schema as is; DatabaseHelper still records the new version after this returns.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqlitedatabase, int oldVersion, int newVersion) {
	}

	/**
	 * Writes favorite into is_favorite for the row with this _id; getFavorites matches
	 * is_favorite=1, so "1" marks a favorite. The update runs once per matching row, and an
	 * unknown id changes nothing.
	 */
	public void setFavorite(String id, String favorite) {
		SQLiteDatabase sqlitedatabase = null;
		Cursor cursor = null;
		try {
			sqlitedatabase = getWritableDatabase();
			ContentValues contentvalues = new ContentValues();
			contentvalues.put("is_favorite", favorite);
			cursor = sqlitedatabase.query(true, "cookbook", null, "_id=?",
					new String[] { String.valueOf(id) }, null, null, null,
					null);
			if (cursor != null && cursor.getCount() > 0)
				cursor.moveToFirst();
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				sqlitedatabase.update("cookbook", contentvalues, "_id=?",
						new String[] { id });
				cursor.moveToNext();
			}

		} catch (Exception exception) {
			return;
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
			sqlitedatabase.close();

		}
	}

	/**
	 * Returns the number of rows in cookbook, or 0 when the query fails or yields no row.
	 */
	public int getRecipeCount() {
		int i = 0;
		SQLiteDatabase sqlitedatabase = null;
		Cursor cursor = null;
		try {
			sqlitedatabase = getWritableDatabase();
			String sql = "select count(*) from cookbook";
			cursor = sqlitedatabase.rawQuery(sql, null);
			if (cursor.moveToFirst())
				i = cursor.getInt(0);

		} catch (Exception exception) {
			return i;
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
			sqlitedatabase.close();

		}
		return i;

	}

	/**
	 * Finds rows whose name or material contains query, e.g. "egg" becomes the pattern %egg% for
	 * both LIKE arguments; distinct rows get tags from 1 in cursor order.
	 */
	public ArrayList searchRecipes(String query) {
		SQLiteDatabase sqlitedatabase = null;
		Cursor cursor = null;
		ArrayList mList = new ArrayList();
		int i = 1;
		try {
			sqlitedatabase = getWritableDatabase();
			String utf8Query;
			try {
				// Encodes query with the platform default charset and decodes those bytes as
				// UTF-8.
				utf8Query = new String(query.getBytes(), ENCODING);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				utf8Query = null;
			}
			String pattern = "%" + utf8Query + "%";
			cursor = sqlitedatabase.query(true, "cookbook", null,
					"name like ? OR material like ?",
					new String[] { pattern, pattern }, null, null, null, null);
			if (cursor != null && cursor.getCount() > 0)
				cursor.moveToFirst();
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Recipe recipe = new Recipe();
				String recipeId = String.valueOf(cursor.getInt(0));
				recipe.setId(recipeId);
				recipe.setCategory(cursor.getString(1));
				recipe.setTag(String.valueOf(i));
				recipe.setName(cursor.getString(3));
				recipe.setMaterial(cursor.getString(4));
				recipe.setMethod(cursor.getString(5));
				recipe.setFavorite(cursor.getInt(6));
				recipe.setImage(getImageResId(recipeId));
				mList.add(recipe);
				cursor.moveToNext();
				i++;
			}

		} catch (Exception exception) {
			return mList;

		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
			sqlitedatabase.close();

		}
		return mList;
	}
}

/*
 * Opens and caches one SQLiteDatabase and keeps its stored schema version equal to the
 * constructor's version, leaving table creation and upgrades to subclasses through onCreate and
 * onUpgrade. If a caller closes the returned handle, the next getWritableDatabase call opens a new
 * one.
 */
package com.ixtenia.cookbook.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixtenia.cookbook.utils.TextReader;

import java.io.File;

public abstract class DatabaseHelper {
	private static final String TAG = DatabaseHelper.class.getSimpleName();
	private final Context context;
	private final SQLiteDatabase.CursorFactory factory;
	private SQLiteDatabase database;
	private boolean initializing;
	private final String name;
	private final int version;

	public DatabaseHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		// Version 0 marks a database with no schema yet, so callers must ask for 1 or more.
		if (version < 1)
			throw new IllegalArgumentException("Version must be >= 1, was " + version);
		this.context = context;
		this.name = name;
		this.factory = factory;
		this.version = version;
	}

	public abstract void onCreate(SQLiteDatabase sqlitedatabase);

	public abstract void onUpgrade(SQLiteDatabase sqlitedatabase, int oldVersion, int newVersion);

	public void onOpen(SQLiteDatabase sqlitedatabase) {
	}

	/**
	 * Reuses the cached handle while it is open and writable. The initializing flag makes a call
	 * from onCreate, onUpgrade or onOpen throw instead of opening the file a second time.
	 */
	public synchronized SQLiteDatabase getWritableDatabase() {
		SQLiteDatabase sqlitedatabase = null;
		if (database != null && database.isOpen()
				&& !database.isReadOnly()) {
			sqlitedatabase = database;
		} else if (initializing) {
			throw new IllegalStateException(
					"getWritableDatabase called recursively");
		} else {
			boolean setupFailed = true;

			try {
				initializing = true;
				if (name == null) {
					sqlitedatabase = SQLiteDatabase.create(null);
				} else {
					// A file from TextReader is opened by its path; when that returns null the
					// database lives in app-private storage under name.
					File file = TextReader.getDatabaseFile(name);
					if(file != null)
						sqlitedatabase = SQLiteDatabase.openOrCreateDatabase(file.getPath(),
								factory);
					else
						sqlitedatabase = context.openOrCreateDatabase(name,
								Context.MODE_PRIVATE, factory);
				}
				int currentVersion = sqlitedatabase.getVersion();
				// E.g. a new file reports version 0, so onCreate runs and version 1 is set in the
				// same transaction; a later open reads 1 and skips both hooks.
				if (currentVersion != version) {
					sqlitedatabase.beginTransaction();
					try {
						if (currentVersion == 0) {
							onCreate(sqlitedatabase);
						} else {
							onUpgrade(sqlitedatabase, currentVersion, version);
						}
						sqlitedatabase.setVersion(version);
						sqlitedatabase.setTransactionSuccessful();
					} finally {
						sqlitedatabase.endTransaction();
					}
				}
				onOpen(sqlitedatabase);
				setupFailed = false;
			} finally {
				initializing = false;
				// close the half-opened database when setup failed
				if (setupFailed && sqlitedatabase != null)
					sqlitedatabase.close();

			}
			if (database != null)
				try {
					database.close();
				} catch (Exception exception) {
				}

			database = sqlitedatabase;
		}
		return sqlitedatabase;
	}
}

/*
 * Offers two helpers: one reads an HTML text stream into a styled CharSequence, and one chooses a
 * database location on external storage.
 */
package com.ixtenia.cookbook.utils;

import android.content.Context;
import android.os.Environment;
import android.text.Html;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TextReader {
	/**
	 * Reads the stream, UTF-8 text with simple HTML, and closes it. The result keeps the links as
	 * spans, so a TextView with LinkMovementMethod can open them.
	 */
	public static CharSequence readText(Context context, InputStream in) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
			in.close();
		} catch (IOException e) {
			// show what was read
		}
		// Decoding all the bytes at once keeps UTF-8 characters that straddle buffer boundaries
		// intact.
		return Html.fromHtml(new String(out.toByteArray(), StandardCharsets.UTF_8));
	}

	/**
	 * The database lives in a cookbook folder on external storage while that is mounted and the
	 * folder can be made; otherwise null, which stands for the app's private database.
	 */
	public static File getDatabaseFile(String name) {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			return null;
		File dir = new File(Environment.getExternalStorageDirectory(), "cookbook");
		// An existing folder is reused, and a failed mkdirs also falls back to null.
		if (!dir.isDirectory() && !dir.mkdirs())
			return null;
		// The file itself is not created here; RecipeManager copies the data into it.
		return new File(dir, name);
	}
}

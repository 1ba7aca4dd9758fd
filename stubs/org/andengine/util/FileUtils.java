package org.andengine.util;

import android.content.Context;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing.
 */
public class FileUtils {
	/** The path under the app's folder on external storage. */
	public static String getAbsolutePathOnExternalStorage(Context pContext, String pFilePath) {
		return pContext.getExternalFilesDir(null).getAbsolutePath() + "/" + pFilePath;
	}
}

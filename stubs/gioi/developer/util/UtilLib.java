package gioi.developer.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

/**
 * Stand-in for the maker's gioi.developer library, which can't be had here. The update check
 * has no store to ask, so it finds no newer version and shows nothing.
 */
public class UtilLib {
	public static void checkVersioncodeForUpdate(Activity pActivity) {
		Log.i("UtilLib", "checkVersioncodeForUpdate: no newer version of " + pActivity.getPackageName());
	}

	public static Bitmap getResizedBitmap(Bitmap pBitmap, int pNewHeight, int pNewWidth) {
		return Bitmap.createScaledBitmap(pBitmap, pNewWidth, pNewHeight, true);
	}

	/** Opens the store's page of the package. */
	public static void showDetailApp(Context pContext, String pPackageName) {
		pContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pPackageName)));
	}
}

/*
 * Callback contract that hands one Bitmap to its implementer.
 */
package com.elmevia.collage.myinterface;

import android.graphics.Bitmap;

public interface IBitmap {
	public void onCompleted(Bitmap bm);
}

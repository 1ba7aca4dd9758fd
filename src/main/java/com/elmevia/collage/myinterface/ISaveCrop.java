/*
 * Callback contract that passes a Bitmap together with a path string to its implementer.
 */
package com.elmevia.collage.myinterface;

import android.graphics.Bitmap;

public interface ISaveCrop {
	public void onSave(Bitmap bmp, String editedPath);
}

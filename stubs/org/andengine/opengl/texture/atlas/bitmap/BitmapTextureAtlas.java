package org.andengine.opengl.texture.atlas.bitmap;

import android.graphics.Bitmap;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. It holds the
 * decoded image until it is unloaded.
 */
public class BitmapTextureAtlas {
	private final Bitmap mBitmap;

	public BitmapTextureAtlas(Bitmap pBitmap) {
		mBitmap = pBitmap;
	}

	public void unload() {
		mBitmap.recycle();
	}
}

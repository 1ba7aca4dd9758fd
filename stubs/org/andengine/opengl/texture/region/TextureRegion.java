package org.andengine.opengl.texture.region;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. A region of the
 * size it was loaded at.
 */
public class TextureRegion implements ITextureRegion {
	private final float mWidth, mHeight;

	public TextureRegion(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}

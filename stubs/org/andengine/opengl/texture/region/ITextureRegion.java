package org.andengine.opengl.texture.region;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing.
 */
public interface ITextureRegion {
	public float getWidth();

	public float getHeight();
}

package org.andengine.engine.options;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing.
 */
public enum ScreenOrientation {
	PORTRAIT_FIXED
}

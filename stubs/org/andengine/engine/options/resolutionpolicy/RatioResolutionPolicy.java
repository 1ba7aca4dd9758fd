package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. The render view
 * fills the screen, so the ratio is not used.
 */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}

/*
 * Callback contract for tool buttons; the flip, rotation and zoom handlers carry values, while the
 * effects, color and crop handlers take none.
 */
package com.elmevia.collage.myinterface;

public interface OnClickBtnToolsSprite {
	public void OnFlipClick(boolean h, boolean v);

	public void OnRotationClick(float angle);

	public void OnZoomClick(float zoom, float w, float h);

	public void OnEffectsClick();

	public void OnColorClick();

	public void OnCropClick();



}

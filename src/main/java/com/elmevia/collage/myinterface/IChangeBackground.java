/*
 * Callback contract with two handlers, one taking an int color and one a file name.
 */
package com.elmevia.collage.myinterface;

public interface IChangeBackground {
	public void onColorClick(int color);

	public void onImageClick(String fileName);
}

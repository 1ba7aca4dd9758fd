package org.andengine.engine.camera;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. The camera's
 * area is not used: scene units are screen pixels.
 */
public class Camera {
	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}
}

package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing.
 */
public class HUD extends Scene {
}

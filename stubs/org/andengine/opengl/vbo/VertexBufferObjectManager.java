package org.andengine.opengl.vbo;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. Nothing is
 * drawn, so there are no buffers to manage.
 */
public class VertexBufferObjectManager {
}

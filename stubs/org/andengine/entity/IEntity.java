package org.andengine.entity;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. What the entity
 * modifiers change.
 */
public interface IEntity {
	public void setX(float pX);

	public void setScale(float pScale);

	public void setAlpha(float pAlpha);

	public void detachSelf();
}

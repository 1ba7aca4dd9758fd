package org.andengine.entity.modifier;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. Waits for its
 * duration.
 */
public class DelayModifier extends EntityModifier {
	public DelayModifier(float pDuration) {
		super(pDuration, 0, 0);
	}
}

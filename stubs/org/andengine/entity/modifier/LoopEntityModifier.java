package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. Runs its
 * modifier again each time it finishes, without end.
 */
public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mEntityModifier;

	public LoopEntityModifier(EntityModifier pEntityModifier) {
		super(0, 0, 0);
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float mLeft = pSecondsElapsed;
		while (mLeft > 0) {
			mLeft -= mEntityModifier.onUpdate(mLeft, pItem);
			if (mEntityModifier.isFinished()) {
				mEntityModifier.reset();
			}
		}
		return pSecondsElapsed;
	}
}

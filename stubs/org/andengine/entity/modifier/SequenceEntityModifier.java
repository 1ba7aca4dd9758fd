package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. Runs its
 * modifiers one after another and finishes after the last.
 */
public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;
	private int mCurrent;

	public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
		super(0, 0, 0);
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float mLeft = pSecondsElapsed;
		while (!isFinished()) {
			mLeft -= mEntityModifiers[mCurrent].onUpdate(mLeft, pItem);
			if (!mEntityModifiers[mCurrent].isFinished()) {
				break;
			}
			if (++mCurrent == mEntityModifiers.length) {
				finish(pItem);
			}
		}
		return pSecondsElapsed - mLeft;
	}

	@Override
	public void reset() {
		super.reset();
		mCurrent = 0;
		for (EntityModifier mEntityModifier : mEntityModifiers) {
			mEntityModifier.reset();
		}
	}
}

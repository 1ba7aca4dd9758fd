package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. A modifier
 * moves a value from one number to another over its duration, as the entity's onUpdate
 * advances it, and is finished at the end.
 */
public abstract class EntityModifier {
	private final float mDuration, mFromValue, mToValue;
	private float mSecondsElapsed;
	private boolean mFinished;

	protected EntityModifier(float pDuration, float pFromValue, float pToValue) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	/** Advances by at most pSecondsElapsed and returns the seconds used. */
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		float mRemaining = mDuration - mSecondsElapsed;
		float mUsed = Math.min(pSecondsElapsed, mRemaining);
		mSecondsElapsed = mUsed == mRemaining ? mDuration : mSecondsElapsed + mUsed;
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * (mSecondsElapsed / mDuration));
		if (mSecondsElapsed == mDuration) {
			finish(pItem);
		}
		return mUsed;
	}

	protected void onSetValue(IEntity pItem, float pValue) {
	}

	protected void finish(IEntity pItem) {
		mFinished = true;
		onModifierFinished(pItem);
	}

	protected void onModifierFinished(IEntity pItem) {
	}

	public boolean isFinished() {
		return mFinished;
	}

	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}
}

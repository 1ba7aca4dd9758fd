package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. An entity has a
 * position relative to its parent, a size, scale, colour and alpha, children, and modifiers that
 * onUpdate advances.
 */
public class Entity implements IEntity {
	private float mX, mY, mWidth, mHeight;
	private float mScale = 1, mAlpha = 1;
	private Color mColor;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public void setWidth(float pWidth) {
		mWidth = pWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setHeight(float pHeight) {
		mHeight = pHeight;
	}

	@Override
	public void setScale(float pScale) {
		mScale = pScale;
	}

	@Override
	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public void setColor(Color pColor) {
		mColor = pColor;
	}

	public Entity getParent() {
		return mParent;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	@Override
	public void detachSelf() {
		if (mParent != null) {
			mParent.mChildren.remove(this);
			mParent = null;
		}
	}

	public void registerEntityModifier(EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public int getEntityModifierCount() {
		return mEntityModifiers.size();
	}

	/** Advances this entity's modifiers, dropping the finished ones, then its children. */
	public void onUpdate(float pSecondsElapsed) {
		for (EntityModifier mEntityModifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
			mEntityModifier.onUpdate(pSecondsElapsed, this);
			if (mEntityModifier.isFinished()) {
				mEntityModifiers.remove(mEntityModifier);
			}
		}
		for (Entity mChild : new ArrayList<Entity>(mChildren)) {
			mChild.onUpdate(pSecondsElapsed);
		}
	}

	public float getSceneX() {
		return mParent == null ? mX : mParent.getSceneX() + mX;
	}

	public float getSceneY() {
		return mParent == null ? mY : mParent.getSceneY() + mY;
	}

	public boolean contains(float pSceneX, float pSceneY) {
		float mLocalX = pSceneX - getSceneX();
		float mLocalY = pSceneY - getSceneY();
		return mLocalX >= 0 && mLocalX < mWidth && mLocalY >= 0 && mLocalY < mHeight;
	}

	/** Called by the scene with the touch's position in this entity; true if it was handled. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}

package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for the AndEngine game engine, which can't be had here; it draws nothing. The scene hands
 * each touch to the registered touch areas that contain it, back to front unless set front to
 * back, until one handles it. With binding on action down, the area that handled a down gets
 * the moves and the up that follow, wherever they are.
 */
public class Scene extends Entity {
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private boolean mTouchAreaBindingOnActionDown, mFrontToBack;
	private Entity mBoundTouchArea;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDown = pEnabled;
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		mFrontToBack = true;
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		Entity mBound = mBoundTouchArea;
		if (mBound != null && !pSceneTouchEvent.isActionDown()) {
			if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
				mBoundTouchArea = null;
			}
			if (onAreaTouchEvent(pSceneTouchEvent, mBound)) {
				return true;
			}
		}
		int mCount = mTouchAreas.size();
		for (int i = 0; i < mCount; i++) {
			Entity mTouchArea = mTouchAreas.get(mFrontToBack ? mCount - 1 - i : i);
			if (mTouchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& onAreaTouchEvent(pSceneTouchEvent, mTouchArea)) {
				if (mTouchAreaBindingOnActionDown && pSceneTouchEvent.isActionDown()) {
					mBoundTouchArea = mTouchArea;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean onAreaTouchEvent(TouchEvent pSceneTouchEvent, Entity pTouchArea) {
		return pTouchArea.onAreaTouched(pSceneTouchEvent, pSceneTouchEvent.getX() - pTouchArea.getSceneX(),
				pSceneTouchEvent.getY() - pTouchArea.getSceneY());
	}
}

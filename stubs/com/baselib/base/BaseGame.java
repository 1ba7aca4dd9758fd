package com.baselib.base;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baselib.myinterface.IHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for the maker's com.baselib library, which can't be had here: the game activity over
 * the AndEngine stand-in. onCreate runs onCreateEngineOptions, onSetContentView, createResources,
 * then createScene on a new mainScene. While resumed it updates mainScene about 60 times a
 * second, and its render view, which draws nothing, hands its touches to mainScene. The ad calls
 * are stand-ins for ad services and show no ad.
 */
public abstract class BaseGame extends Activity {
	private static final long UPDATE_INTERVAL_MS = 1000 / 60;

	protected Camera mCamera;
	protected HUD mHud;
	protected EngineOptions mEngineOptions;
	protected boolean isMultiTouch;
	public Scene mainScene;

	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private long mLastUpdate;
	private final Runnable mUpdate = new Runnable() {
		@Override
		public void run() {
			long mNow = SystemClock.uptimeMillis();
			mainScene.onUpdate((mNow - mLastUpdate) / 1000f);
			mLastUpdate = mNow;
			mHandler.postDelayed(this, UPDATE_INTERVAL_MS);
		}
	};

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void createResources();

	public abstract void createScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		onCreateEngineOptions();
		onSetContentView();
		createResources();
		mainScene = new Scene();
		createScene();
	}

	protected void onSetContentView() {
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent pEvent) {
				mainScene.onSceneTouchEvent(new TouchEvent(pEvent.getX(), pEvent.getY(), pEvent.getActionMasked()));
				return true;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mLastUpdate = SystemClock.uptimeMillis();
		mHandler.postDelayed(mUpdate, UPDATE_INTERVAL_MS);
	}

	@Override
	protected void onPause() {
		mHandler.removeCallbacks(mUpdate);
		super.onPause();
	}

	public void setMultiTouch(boolean pMultiTouch) {
		isMultiTouch = pMultiTouch;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	/** Loads the asset pFolder + pName into a new atlas, added to pList, as a region of the given size. */
	public ITextureRegion loadTextureRegion(String pFolder, String pName, int pWidth, int pHeight,
			ArrayList<BitmapTextureAtlas> pList) {
		try (InputStream mInputStream = getAssets().open(pFolder + pName)) {
			pList.add(new BitmapTextureAtlas(BitmapFactory.decodeStream(mInputStream)));
			return new TextureRegion(pWidth, pHeight);
		} catch (IOException e) {
			throw new IllegalStateException("No texture " + pFolder + pName, e);
		}
	}

	public void handlerDoWork(final IHandler pIHandler) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				pIHandler.doWork();
			}
		});
	}

	public void removeEntity(IEntity pEntity) {
		pEntity.detachSelf();
	}

	public void setAdmob(boolean pShow) {
	}

	public void setMobilecore(boolean pShow) {
	}

	public void setStartapp(boolean pShow) {
	}

	public void addAdmob(String pKey, int pGravity) {
	}

	public void showStickeeHandler(int pDelay) {
	}
}

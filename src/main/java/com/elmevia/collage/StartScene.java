/*
 * Builds and runs the collage app's start menu as an AndEngine activity. onCreate prepares the
 * storage folders and decides whether to check for an update, and onCreateEngineOptions fixes a
 * portrait camera at the screen's pixel size. createResources then loads every texture region, and
 * createScene lays them out as sprites under one transparent container rectangle. Each sprite is
 * sized against a 720-pixel-wide reference layout and placed relative to the sprites already laid
 * out. Touch handlers share the isClickButton flag to block repeat taps on the buttons that check
 * it, and onResume clears it when the user comes back.
 */
package com.elmevia.collage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.myinterface.IHandler;
import com.baselib.mylog.Log;
import com.elmevia.collage.dialog.DialogAbout;

import gioi.developer.mylib.ShowDialogApp;
import gioi.developer.util.UtilLib;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.FileUtils;
import org.andengine.util.color.Color;

public class StartScene extends BaseGame {
	/**
	 * Every atlas loaded in createResources is collected here so unLoadResource can unload them
	 * all in one pass.
	 */
	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	/**
	 * Full-screen transparent container that holds every menu sprite except the settings button,
	 * which hangs off the banner; removing this one entity in unLoadResource takes the whole menu
	 * with it.
	 */
	Rectangle mRectangle;
	// texture
	ITextureRegion[] mArrApp;
	ITextureRegion bg, btnApp, btnGame, btnMore, btnStart, btnAlbum,
			btnSetting, txtArt, photo, line;
	ShowDialogApp mShowDialogApp;
	public static int PW = 0;
	/**
	 * Height in pixels kept free at the bottom for the banner ad, set in createScene from 50 dp.
	 */
	float PH_ADMOB = 0;
	ProgressDialog mProgressDialog;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// check Update every few launches
		SharePref mSharePref = new SharePref(StartScene.this);
		// On first run the key is missing, so the default 6 makes the check run at once. The
		// counter then climbs 1 to 5 over later launches and the check runs again when it reads 5:
		// launches 1, 7, 13 and so on.
		int mCheckUpdate = mSharePref.getInt("CheckUpdate", 6);
		if (mCheckUpdate >= 5) {
			handlerDoWork(new IHandler() {
				@Override
				public void doWork() {
					UtilLib.checkVersioncodeForUpdate(StartScene.this);
				}
			});
			mSharePref.set("CheckUpdate", 0);
		} else
			mSharePref.set("CheckUpdate",
					mSharePref.getInt("CheckUpdate", 0) + 1);
		mShowDialogApp = new ShowDialogApp(StartScene.this);
		File mFile;
		mFile = new File(Config.PATH_FILE_ROOT);
		// mkdirs may fail, for example without storage access, so the exists() test below decides
		// whether the configured paths can be kept.
		if (!mFile.isDirectory()) {
			mFile.mkdirs();
		}
		if (mFile.exists()) {
			mFile = new File(Config.PATH_FILE_TMP);
			if (!mFile.isDirectory()) {
				mFile.mkdirs();
			}
		} else {
			// fall back to the app's external storage folder
			Config.PATH_FILE_ROOT = FileUtils
					.getAbsolutePathOnExternalStorage(StartScene.this, "");
			Config.PATH_FILE_TMP = Config.PATH_FILE_ROOT;
			mFile = new File(Config.PATH_FILE_ROOT);
			if (!mFile.isDirectory()) {
				mFile.mkdirs();
			}
		}
		// An empty download file is created up front if absent; a failure here is only logged and
		// start-up continues.
		String _PathNewFile = Config.PATH_FILE_TMP
				+ Config.NAME_FILE_TMP_DOWNLOAD;
		mFile = new File(_PathNewFile);
		if (!mFile.exists()) {
			try {
				mFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		showStickeeHandler(15000);
	}

	@Override
	protected void onSetContentView() {
		// The ad flags are set before super.onSetContentView so the base class sees them when it
		// builds the layout; the bottom banner is added afterwards.
		setAdmob(true);
		setMobilecore(true);
		setStartapp(false);
		super.onSetContentView();
		addAdmob(Config.keyAdmob, Gravity.BOTTOM);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		setMultiTouch(true);
		mHud = new HUD();
		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// Camera and resolution policy both use the raw display size, so one scene unit equals one
		// screen pixel and all layout maths below is in pixels.
		ConfigScreen.SCREENHEIGHT = display.getHeight();
		ConfigScreen.SCREENWIDTH = display.getWidth();

		Log.e("", "ConfigScreen.SCREENWIDTH = " + ConfigScreen.SCREENWIDTH
				+ " ConfigScreen.SCREENHEIGHT = " + ConfigScreen.SCREENHEIGHT);
		mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT);
		ConfigScreen.mRatioResolutionPolicy = new RatioResolutionPolicy(
				ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
		ConfigScreen.mScreenOrientation = ScreenOrientation.PORTRAIT_FIXED;
		mEngineOptions = new EngineOptions(true,
				ConfigScreen.mScreenOrientation,
				ConfigScreen.mRatioResolutionPolicy, mCamera);

		mEngineOptions.getAudioOptions().setNeedsSound(true);
		mEngineOptions.getAudioOptions().setNeedsMusic(true);
		mEngineOptions.getTouchOptions().setNeedsMultiTouch(isMultiTouch);
		mEngineOptions.getRenderOptions().setDithering(true);
		mEngineOptions.getRenderOptions().setMultiSampling(true);

		Log.e("", "onCreateEngineOptions");
		return mEngineOptions;
	}

	boolean isClickButton = false;

	@Override
	public void createScene() {
		// Reset here as well as in onResume so a rebuilt scene never starts with buttons locked.
		isClickButton = false;
		// Binding on action down keeps move and up events going to the sprite first pressed, which
		// is why the move handlers can see local coordinates outside that sprite.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mainScene.setOnAreaTouchTraversalFrontToBack();
		mRectangle = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT, getVertexBufferObjectManager());
		mRectangle.setColor(Color.TRANSPARENT);
		mainScene.attachChild(mRectangle);
		// ---------------------------------------------------
		final Sprite bg_SP = new Sprite(0, 0, bg, getVertexBufferObjectManager());
		bg_SP.setWidth(ConfigScreen.SCREENWIDTH);
		bg_SP.setHeight(ConfigScreen.SCREENHEIGHT);
		mRectangle.attachChild(bg_SP);
		// ---------------------------------------------------
		float _W = ConfigScreen.SCREENWIDTH * txtArt.getWidth() / 720f;
		float _H_txtArt = txtArt.getHeight() * _W / txtArt.getWidth();
		// ---------------------------------------------------
		_W = (ConfigScreen.SCREENWIDTH) * btnApp.getWidth() / 720f;
		float _H = btnApp.getHeight() * _W / btnApp.getWidth();
		float _X = 5, _Y = 0;
		// The side buttons start at 90% of the banner height. The banner is attached after them,
		// so it covers their top tenth. With a 129-pixel banner, _Y is 116.1.
		_Y = _H_txtArt - (_H_txtArt / 10f);
		final Sprite btnApp_SP = new Sprite(_X, _Y, _W, _H, btnApp,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Once the start or album button has fired, this button ignores touches until
				// isClickButton is cleared in onResume or createScene.
				if (isClickButton)
					return false;
				// Press pattern shared by the buttons below: down shrinks to 0.8 and arms the tap.
				// Moving within one pixel of the edge or beyond restores the scale and disarms it.
				// Up fires only while still armed.
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						animation(this, 0.8f, 1f);
						nextappOther();
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > getHeight() - 1) {
						if (isUp) {
							animation(this, 0.8f, 1f);
						}
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			};
		};
		mainScene.registerTouchArea(btnApp_SP);
		mRectangle.attachChild(btnApp_SP);
		// ---------------------------------------------------
		_X = ConfigScreen.SCREENWIDTH - 5 - _W;
		final Sprite btnGame_SP = new Sprite(_X, _Y, _W, _H, btnGame,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isClickButton)
					return false;
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						animation(this, 0.8f, 1f);
						nextGameOther();
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > getHeight() - 1) {
						if (isUp) {
							animation(this, 0.8f, 1f);
						}
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			};
		};
		mainScene.registerTouchArea(btnGame_SP);
		mRectangle.attachChild(btnGame_SP);
		// ---------------------------------------------------
		_W = (ConfigScreen.SCREENWIDTH) * txtArt.getWidth() / 720f;
		_H = txtArt.getHeight() * _W / txtArt.getWidth();
		_X = 0;
		_Y = 0;
		final Sprite txtArt_SP = new Sprite(_X, _Y, _W, _H, txtArt,
				getVertexBufferObjectManager());
		mRectangle.attachChild(txtArt_SP);
		// ---------------------------------------------------
		_W = (ConfigScreen.SCREENWIDTH) * btnSetting.getWidth() / 720f;
		_H = btnSetting.getHeight() * _W / btnSetting.getWidth();
		_Y = (txtArt_SP.getHeight() / 2f) - (_H / 2f);
		_X = ConfigScreen.SCREENWIDTH - _W;
		Sprite btnSetting_SP = new Sprite(_X, _Y, _W, _H, btnSetting,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// This handler scales directly instead of animating and does not check
				// isClickButton, so the about dialog can open even while the menu is locked.
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					this.setScale(1f);
					if (isUp) {
						// The dialog is created inside handlerDoWork rather than directly in this
						// touch callback.
						handlerDoWork(new IHandler() {
							@Override
							public void doWork() {
								DialogAbout mDialogAbout = new DialogAbout(
										StartScene.this);
								mDialogAbout.show();
							}
						});
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > getHeight() - 1) {
						this.setScale(1f);
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			};
		};
		mainScene.registerTouchArea(btnSetting_SP);
		txtArt_SP.attachChild(btnSetting_SP);
		// ---------------------------------------------------
		PH_ADMOB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
				getResources().getDisplayMetrics());
		// ---------------------------------------------------
		_W = (ConfigScreen.SCREENWIDTH) * photo.getWidth() / 720f;
		_H = photo.getHeight() * _W / photo.getWidth();
		_X = (ConfigScreen.SCREENWIDTH) / 2 - _W / 2;
		_Y = txtArt_SP.getY() + txtArt_SP.getHeight();
		Sprite photo_SP = new Sprite(_X, _Y, _W, _H, photo,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Only the down event matters; animationClick opens the store page when its
				// shrink-and-return animation ends.
				if (pSceneTouchEvent.isActionDown()) {
					animationClick(this);
				}
				return true;
			};
		};
		mRectangle.attachChild(photo_SP);
		mainScene.registerTouchArea(photo_SP);
		// ---------------------------------------------------
		_W = (ConfigScreen.SCREENWIDTH) * btnStart.getWidth() / 720f;
		_H = btnStart.getHeight() * _W / btnStart.getWidth();
		_X = (ConfigScreen.SCREENWIDTH) / 2 - _W / 2;
		_Y = photo_SP.getY() + photo_SP.getHeight();
		final Sprite btnStart_SP = new Sprite(_X, _Y, _W, _H, btnStart,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isClickButton)
					return false;
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {

					if (isUp) {
						// The flag is set before the next screen opens, so the other gated buttons
						// stay dead until onResume clears it.
						isClickButton = true;
						animation(this, 0.8f, 1f);
						nextSelectFrame();
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > getHeight() - 1) {
						if (isUp) {
							animation(this, 0.8f, 1f);
						}
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			};
		};
		mainScene.registerTouchArea(btnStart_SP);
		mRectangle.attachChild(btnStart_SP);
		// ---------------------------------------------------

		_Y = ConfigScreen.SCREENHEIGHT - PH_ADMOB - 1;
		_W = ConfigScreen.SCREENWIDTH;
		_H = 1;
		_X = 0;
		Sprite line_SP = new Sprite(_X, _Y, _W, _H, line,
				getVertexBufferObjectManager());
		mRectangle.attachChild(line_SP);

		// ---------------------------------------------------

		// ------------------------
		String[] mArrApp_Str = new String[6];
		// Index i here matches texture a(i+1).png loaded in createResources, and a tap on icon i
		// opens the detail page for entry i.
		mArrApp_Str[0] = "kx.photogrid.photocollage";
		mArrApp_Str[1] = "vabo.art.gridphoto.collage";
		mArrApp_Str[2] = "vabo.newyear.frames.collage.photoframes";
		mArrApp_Str[3] = "vabo.gridphoto.artframes.photocollage";
		mArrApp_Str[4] = "com.loveframecollage.loveframe.collage";
		mArrApp_Str[5] = "vabohalo.camera369.cameracollage.cameraeditor";
		// ------------------------
		Sprite[] mArrApp_SP = new Sprite[mArrApp.length];
		_W = (ConfigScreen.SCREENWIDTH) * mArrApp[0].getWidth() / 720f;
		_H = mArrApp[0].getHeight() * _W / mArrApp[0].getWidth();
		_Y = ConfigScreen.SCREENHEIGHT - _H - PH_ADMOB;
		// spread the app icons evenly across the screen width
		float DISTANCE = (ConfigScreen.SCREENWIDTH - (mArrApp.length * _W))
				/ (mArrApp.length - 1);
		_X = (ConfigScreen.SCREENWIDTH - ((mArrApp.length * _W) + ((mArrApp.length - 1) * DISTANCE))) / 2f;
		for (int i = 0; i < mArrApp.length; i++) {
			// Copied into a final local so each anonymous sprite keeps its own index.
			final int pos = i;
			mArrApp_SP[i] = new Sprite(_X, _Y, _W, _H, mArrApp[i],
					getVertexBufferObjectManager()) {
				boolean isUp = true;

				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					// The icons do not check isClickButton, so they stay active while other
					// buttons are locked.
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1, 0.8f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						if (isUp) {
							animation(this, 0.8f, 1f);
							UtilLib.showDetailApp(StartScene.this, mArrApp_Str[pos]);
						}
					} else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1
								|| pTouchAreaLocalX > getWidth() - 1
								|| pTouchAreaLocalY < 1
								|| pTouchAreaLocalY > getHeight() - 1) {
							if (isUp) {
								animation(this, 0.8f, 1f);
							}
							isUp = false;
						}
					} else if (pSceneTouchEvent.isActionOutside()) {

					}
					return true;
				};
			};
			// Advances by one icon plus one gap for the next sprite.
			_X = mArrApp_SP[i].getX() + _W + DISTANCE;
			// ---------------------------------------------------
			mRectangle.attachChild(mArrApp_SP[i]);
			mainScene.registerTouchArea(mArrApp_SP[i]);
		}

		// ---------------------------------------------------
		_W = (ConfigScreen.SCREENWIDTH) * btnAlbum.getWidth() / 720f;
		_H = btnAlbum.getHeight() * _W / btnAlbum.getWidth();
		// Inset by a tenth of its own width from the left; _Y puts its bottom edge on the top of
		// the icon row.
		_X = _W / 10f;
		_Y = mArrApp_SP[0].getY() - _H;
		final Sprite btnAlbum_SP = new Sprite(_X, _Y, _W, _H, btnAlbum,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isClickButton)
					return false;
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						isClickButton = true;
						animation(this, 0.8f, 1f);
						nextMyPhoto();
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > getHeight() - 1) {
						if (isUp) {
							animation(this, 0.8f, 1f);
						}
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			};
		};
		mainScene.registerTouchArea(btnAlbum_SP);
		mRectangle.attachChild(btnAlbum_SP);
		// -----------------------------------------------------------
		_X = ConfigScreen.SCREENWIDTH - _W - _W / 10f;
		_Y = mArrApp_SP[0].getY() - _H;
		final Sprite btnMore_SP = new Sprite(_X, _Y, _W, _H, btnMore,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (isClickButton)
					return false;
				if (pSceneTouchEvent.isActionDown()) {
					animation(this, 1, 0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						animation(this, 0.8f, 1f);
						// Unlike start and album, this button does not set isClickButton, since it
						// leaves for an external page.
						nextApplicationOther();
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1
							|| pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1
							|| pTouchAreaLocalY > getHeight() - 1) {
						if (isUp) {
							animation(this, 0.8f, 1f);
						}
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			};
		};
		mainScene.registerTouchArea(btnMore_SP);
		mRectangle.attachChild(btnMore_SP);
		// -----------------------------------------------------------
	}

	/**
	 * Scales the sprite on both axes from _FromScale to _ToScale over 0.05 s.
	 */
	public void animation(Sprite mSprite, float _FromScale, float _ToScale) {
		float T = 0.05f;
		ScaleModifier mScaleModifier = new ScaleModifier(T, _FromScale, _ToScale);
		mSprite.registerEntityModifier(mScaleModifier);
	}

	/**
	 * Keeps the sprite as it is for one second, then fades its alpha from 0 to 1 over one second.
	 */
	public void animationStartPhoto(Sprite mSprite) {
		float T = 1;
		AlphaModifier mAlphaModifier = new AlphaModifier(T, 0, 1);
		DelayModifier mDelayModifier = new DelayModifier(T);
		SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(
				mDelayModifier, mAlphaModifier);
		mSprite.registerEntityModifier(mSequenceEntityModifier);
	}

	public void animationClick(final Sprite mSprite) {
		// Ignores taps while any modifier is still running on the sprite, so quick repeat taps
		// cannot stack animations or open the store twice.
		if (mSprite.getEntityModifierCount() == 0) {
			float T = 0.5f;
			ScaleModifier mScaleModifier = new ScaleModifier(T, 1f, 0.7f);
			// Shrinks to 0.7 over 0.5 s, springs back over 0.1 s, and only after both finish does
			// it open the store page.
			ScaleModifier mScaleModifier1 = new ScaleModifier(0.1f, 0.7f, 1f);
			SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(
					mScaleModifier, mScaleModifier1) {
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					nextApplicationOther();
				}
			};
			mSprite.registerEntityModifier(mSequenceEntityModifier);
		}
	}

	/**
	 * Loops forever, sliding the sprite from X 0 to the right edge and back, one second each way.
	 */
	public void animationPhoto(Sprite txtArt_SP) {
		MoveXModifier mRight = new MoveXModifier(1, 0, ConfigScreen.SCREENWIDTH
				- txtArt_SP.getWidth());
		MoveXModifier mLeft = new MoveXModifier(1, ConfigScreen.SCREENWIDTH
				- txtArt_SP.getWidth(), 0);
		SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(
				mRight, mLeft);
		LoopEntityModifier mlEntityModifier = new LoopEntityModifier(
				mSequenceEntityModifier);
		txtArt_SP.registerEntityModifier(mlEntityModifier);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Returning from SelectFrame or MyPhoto unlocks the buttons that set the flag.
		isClickButton = false;
	}

	@Override
	public void createResources() {
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
		// Fixed at six entries, which sets the icon count and the gap maths in createScene; this
		// must run before createScene reads the regions.
		mArrApp = new ITextureRegion[6];
		// ------------------------------------------------------------
		bg = loadTextureRegion("menu/", "bg.png", 720, 1280,
				mListBitmapTextureAtlas);
		btnStart = loadTextureRegion("menu/", "btnStart.png", 223, 223,
				mListBitmapTextureAtlas);
		btnAlbum = loadTextureRegion("menu/", "btnAlbum.png", 223, 223,
				mListBitmapTextureAtlas);
		btnMore = loadTextureRegion("menu/", "btnMore.png", 223, 223,
				mListBitmapTextureAtlas);
		btnSetting = loadTextureRegion("menu/", "btnMenu.png", 64, 64,
				mListBitmapTextureAtlas);
		txtArt = loadTextureRegion("menu/", "txtArt.png", 720, 86,
				mListBitmapTextureAtlas);
		photo = loadTextureRegion("menu/", "photo.png", 508, 571,
				mListBitmapTextureAtlas);
		btnApp = loadTextureRegion("menu/", "btnApp.png", 103, 181,
				mListBitmapTextureAtlas);
		btnGame = loadTextureRegion("menu/", "btnGame.png", 103, 181,
				mListBitmapTextureAtlas);
		line = loadTextureRegion("menu/", "line.png", 720, 1,
				mListBitmapTextureAtlas);
		for (int i = 0; i < mArrApp.length; i++) {
			mArrApp[i] = loadTextureRegion("menu/", "a" + (i + 1) + ".png",
					106, 106, mListBitmapTextureAtlas);
		}
	}

	public void showLoading() {
		IHandler mIHandler = new IHandler() {
			@Override
			public void doWork() {
				// Any dialog still open is dismissed first, so this field never leaves an earlier
				// dialog orphaned on screen.
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
				mProgressDialog = new ProgressDialog(StartScene.this);
				// Not cancelable, so only dismissLoading removes it.
				mProgressDialog.setCancelable(false);
				mProgressDialog.setMessage("Loading...");
				mProgressDialog.show();
			}
		};
		handlerDoWork(mIHandler);
	}

	public void dismissLoading() {
		IHandler mIHandler = new IHandler() {

			@Override
			public void doWork() {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
		};
		handlerDoWork(mIHandler);
	}

	public void unLoadResource() {
		// After this the texture regions are no longer valid, so createResources must run again
		// before any new createScene.
		for (BitmapTextureAtlas mAtlas : mListBitmapTextureAtlas) {
			mAtlas.unload();
		}
		mListBitmapTextureAtlas.clear();
		removeEntity(mRectangle);
	}

	public void nextSelectFrame() {
		Intent mIntent = new Intent(this, SelectFrame.class);
		startActivity(mIntent);
	}

	public void nextMainGame() {
		Intent mIntent = new Intent(this, MainGame.class);
		startActivity(mIntent);
	}

	public void nextMyPhoto() {
		Intent mIntent = new Intent(this, MyPhoto.class);
		startActivity(mIntent);
	}

	public void nextApplicationOther() {
		// Any failure to start the view intent, for example no app able to open the link, is
		// caught and nothing further happens.
		try {
			Intent marketIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));

			startActivity(marketIntent);
		} catch (Exception e) {

		}
	}

	public void nextappOther() {
		try {
			Intent marketIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=Vabohalo"));
			startActivity(marketIntent);
		} catch (Exception e) {
		}
	}

	public void nextGameOther() {
		try {
			Intent marketIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=JustForYou"));
			startActivity(marketIntent);
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		// Shows the app dialog instead of calling super, so Back does not close the activity by
		// itself.
		mShowDialogApp.show();
	}
}

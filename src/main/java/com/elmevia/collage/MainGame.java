/*
 * Shows a crop screen for the picture named by the starting Intent's data. The base game activity
 * lays out its render view, this class lays a top layer of Android views over it, and onCreate
 * puts a FragmentCropImage into that layer's container. The activity serves as both the fragment's
 * context and its save listener, so Save in the fragment reaches onSave, which reports the saved
 * path and finishes.
 */
package com.elmevia.collage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.mylog.Log;
import com.elmevia.collage.myinterface.ISaveCrop;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;

/**
 * Crops the picture that its Intent's data names, in FragmentCropImage on a top layer over the
 * render view. After Save it tells where the picture went and returns to the menu.
 */
public class MainGame extends BaseGame implements ISaveCrop {
	View layoutTopLayerMain;
	TextView txtTitleTopLayerMain;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		Uri mUri = getIntent().getData();
		if (mUri == null) {
			return;
		}
		// super.onCreate has already called onSetContentView, so the container exists when the
		// fragment is committed; a recreated activity runs this again from the same Intent and
		// gets a fresh fragment.
		try (InputStream mInputStream = getContentResolver().openInputStream(mUri)) {
			Bitmap mBitmap = BitmapFactory.decodeStream(mInputStream);
			getFragmentManager().beginTransaction().replace(R.id.layoutContainerTopLayerMain,
					new FragmentCropImage(this, mBitmap, true, this)).commit();
		} catch (IOException e) {
			Log.e("", "Can't open " + mUri + " e = " + e.toString());
		}
	}

	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		// Added over, not in place of, the render view set by super, so both stay in the window;
		// the two finds below depend on this inflation.
		addContentView(getLayoutInflater().inflate(R.layout.top_layer_main, null),
				new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		layoutTopLayerMain = findViewById(R.id.layoutTopLayerMain);
		txtTitleTopLayerMain = (TextView) findViewById(R.id.txtTitleTopLayerMain);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
		mEngineOptions = new EngineOptions(true, ConfigScreen.mScreenOrientation,
				ConfigScreen.mRatioResolutionPolicy, mCamera);
		return mEngineOptions;
	}

	@Override
	public void createResources() {
	}

	@Override
	public void createScene() {
	}

	public void setTextTitleTopLayerMain(String title) {
		txtTitleTopLayerMain.setText(title);
	}

	public void setVisiableTopLayerMain(int visibility) {
		layoutTopLayerMain.setVisibility(visibility);
	}

	@Override
	public void onSave(Bitmap bmp, String editedPath) {
		Toast.makeText(this, getString(R.string.saved_to, editedPath), Toast.LENGTH_LONG).show();
		finish();
	}
}

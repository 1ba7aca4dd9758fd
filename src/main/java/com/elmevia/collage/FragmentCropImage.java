/*
 * Shows a picture in a crop view inside the MainGame host, lets the user rotate and crop it, and
 * hands the result to an ISaveCrop callback, optionally after writing it as a PNG. The picture
 * comes in through the four-argument constructor; onCreateView scales it down to the screen width
 * when it is wider, then wires the buttons. Crop stores the result in croppedImage and reveals
 * Save and Undo; Save writes the file when isSave is set and then calls onSave with the bitmap and
 * path; Undo puts the constructor's bitmap back.
 */
package com.elmevia.collage;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import com.baselib.myconfig.ConfigScreen;
import com.baselib.myinterface.IHandler;
import com.baselib.mylog.Log;
import com.edmodo.cropper.CropImageView;
import com.elmevia.collage.myinterface.ISaveCrop;

import gioi.developer.util.UtilLib;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.util.StreamUtils;

public class FragmentCropImage extends Fragment implements OnClickListener {
	private static final int ROTATE_NINETY_DEGREES = 90;
	private static final int DEFAULT_ASPECT_RATIO_VALUES = 10;

	/**
	 * When true, Save writes croppedImage to a new file before calling back; when false, the
	 * callback gets the current filePath, which is empty unless an earlier save set it.
	 */
	boolean isSave = false;
	String filePath = "";
	
	ISaveCrop mISaveCrop;
	Button btnSave, btnUndo;
	CropImageView cropImageView;
	/**
	 * mBitmapOLD and mBitmap both start as the constructor's bitmap; mBitmapOLD is what Undo
	 * restores.
	 */
	Bitmap croppedImage, mBitmapOLD;
	Bitmap mBitmap;

	MainGame mMainGame;

	/**
	 * Writes a lossless PNG; quality 100 has no effect for PNG. A failure to create or open the
	 * file is logged, not thrown, and returns false.
	 */
	public boolean saveFileBitmap(Bitmap mBitmap, String pFilePath) {
		// A failed createNewFile is only printed; opening the FileOutputStream below then decides
		// whether the save fails.
		File f = new File(pFilePath);
		if (!f.exists()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(pFilePath);
			return mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (FileNotFoundException e) {
			Log.e("", "Error saving file to: " + pFilePath + " e = " + e.toString());
			return false;
		} finally {
			StreamUtils.flushCloseStream(out);
		}
	}

	/**
	 * For the system, which rebuilds the fragment this way when the activity is recreated. It has
	 * no picture then and shows nothing; the activity sets up its own screen again.
	 */
	public FragmentCropImage() {
		super();
	}

	public FragmentCropImage(MainGame mMainGame, Bitmap mBitmap, boolean isSave, ISaveCrop mISaveCrop) {
		super();
		this.mMainGame = mMainGame;
		this.mBitmapOLD = mBitmap;
		this.isSave = isSave;
		this.mISaveCrop = mISaveCrop;
		this.mBitmap = mBitmap;
		
		// The host must be non-null, since its title is set during construction.
		this.mMainGame.setTextTitleTopLayerMain("Crop");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only the no-argument constructor leaves mBitmap null, so a rebuilt fragment gets no
		// view.
		if (mBitmap == null) {
			return null;
		}
		View v = inflater.inflate(R.layout.dialog_cropimage, null);

		btnSave = (Button) v.findViewById(R.id.btnSave);
		// Save and Undo stay hidden until Crop has produced a result.
		btnSave.setVisibility(View.GONE);
		btnSave.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a crop result or a callback, or when the file can't be written, Save does
				// nothing. When isSave is false, no file is written and filePath keeps any earlier
				// value.
				if (mISaveCrop != null && croppedImage != null) {
					if (isSave) {
						filePath = Config.PATH_FILE_ROOT + mMainGame.getPackageName() + System.currentTimeMillis()
								+ ".png";
						if (!saveFileBitmap(croppedImage, filePath)) {
							return;
						}
					}
					
					mISaveCrop.onSave(croppedImage, filePath);
					mMainGame.setVisiableTopLayerMain(View.GONE);
				}
			}
		});

		btnUndo = (Button) v.findViewById(R.id.btnUndo);
		btnUndo.setVisibility(View.GONE);
		btnUndo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Restores the unscaled original rather than the scaled copy, and leaves the
				// view's layout size as it was; croppedImage still holds the last crop.
				cropImageView.setImageBitmap(mBitmapOLD);
				btnUndo.setVisibility(View.GONE);
				btnSave.setVisibility(View.GONE);
			}
		});

		cropImageView = (CropImageView) v.findViewById(R.id.CropImageView);
		
		if (mBitmap.getWidth() > ConfigScreen.SCREENWIDTH) {
			int newWidth = ConfigScreen.SCREENWIDTH;
			// Keeps the aspect ratio with integer maths, e.g. 2000x1500 on a 1080-wide screen
			// gives 1080*1500/2000 = 810.
			int newHeight = newWidth * mBitmap.getHeight() / mBitmap.getWidth();
			final Bitmap mBitmapNew = UtilLib.getResizedBitmap(mBitmap, newHeight, newWidth);
			// Size and image are applied inside an IHandler callback given to the host's
			// handlerDoWork.
			mMainGame.handlerDoWork(new IHandler() {
				@Override
				public void doWork() {
					cropImageView.getLayoutParams().width = mBitmapNew.getWidth();
					cropImageView.getLayoutParams().height = mBitmapNew.getHeight();
					cropImageView.setImageBitmap(mBitmapNew);
				}
			});
		} else {
			mMainGame.handlerDoWork(new IHandler() {
				@Override
				public void doWork() {
					cropImageView.getLayoutParams().width = mBitmap.getWidth();
					cropImageView.getLayoutParams().height = mBitmap.getHeight();
					cropImageView.setImageBitmap(mBitmap);
				}
			});
		}

		// Sets initial aspect ratio to 10/10
		cropImageView.setAspectRatio(DEFAULT_ASPECT_RATIO_VALUES, DEFAULT_ASPECT_RATIO_VALUES);

		Button rotateButton = (Button) v.findViewById(R.id.btnRotate);
		rotateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				cropImageView.rotateImage(ROTATE_NINETY_DEGREES);
			}
		});

		Button cropButton = (Button) v.findViewById(R.id.btnCrop);
		cropButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The crop replaces the displayed image, so a second Crop cuts from the already
				// cropped picture.
				croppedImage = cropImageView.getCroppedImage();
				btnUndo.setVisibility(View.VISIBLE);
				btnSave.setVisibility(View.VISIBLE);
				cropImageView.setImageBitmap(croppedImage);
			}
		});

		return v;
	}
	
	// Masks the bitmap with a circle of radius 100 centred on it
	public Bitmap getCroppedBitmap(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xFF424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

		paint.setAntiAlias(true);
		// Fills with fully transparent black so pixels outside the circle stay clear.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, 100, paint);

		// SRC_IN keeps source pixels only where the drawn circle is opaque, so for a 400x300 input
		// only the disc of radius 100 around (200,150) survives and the rest stays transparent;
		// the circle's grey itself never shows.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;
	}

	@Override
	public void onClick(View v) {
	}
}

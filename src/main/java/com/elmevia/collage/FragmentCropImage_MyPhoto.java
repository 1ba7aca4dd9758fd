/*
 * Lets the user rotate and crop a picture inside the MyPhoto host, then passes the crop to an
 * ISaveCrop callback, first writing it as a PNG when asked to. The four-argument constructor
 * supplies the picture. onCreateView shrinks it to the screen width when it is wider and wires the
 * buttons. Crop keeps its result in croppedImage and shows Save and Undo. Save optionally writes
 * the file, then calls onSave with bitmap and path and hides the host's top layer; Undo brings
 * back the constructor's bitmap.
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
import com.baselib.mylog.Log;
import com.edmodo.cropper.CropImageView;
import com.elmevia.collage.myinterface.ISaveCrop;

import gioi.developer.mylib.IHandler;
import gioi.developer.util.UtilLib;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.util.StreamUtils;

public class FragmentCropImage_MyPhoto extends Fragment implements OnClickListener {
	private static final int ROTATE_NINETY_DEGREES = 90;
	private static final int DEFAULT_ASPECT_RATIO_VALUES = 10;

	/**
	 * If set, Save writes croppedImage to a fresh file first; if not, onSave receives filePath
	 * unchanged, which is empty unless an earlier save assigned it.
	 */
	boolean isSave = false;
	String filePath = "";
	
	ISaveCrop mISaveCrop;
	Button btnSave, btnUndo;
	CropImageView cropImageView;
	/**
	 * Both mBitmapOLD and mBitmap begin as the constructor's bitmap; Undo shows mBitmapOLD.
	 */
	Bitmap croppedImage, mBitmapOLD;
	Bitmap mBitmap;

	MyPhoto mMyPhoto;

	/**
	 * Writes a lossless PNG, where quality 100 is ignored. Create and open failures are only
	 * logged, and return false.
	 */
	public boolean saveFileBitmap(Bitmap mBitmap, String pFilePath) {
		// An exception from createNewFile is only printed; opening the stream below is what
		// decides failure.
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
	public FragmentCropImage_MyPhoto() {
		super();
	}

	public FragmentCropImage_MyPhoto(MyPhoto mMyPhoto, Bitmap mBitmap, boolean isSave, ISaveCrop mISaveCrop) {
		super();
		this.mMyPhoto = mMyPhoto;
		this.mBitmapOLD = mBitmap;
		this.isSave = isSave;
		this.mISaveCrop = mISaveCrop;
		this.mBitmap = mBitmap;
		
		// Construction sets the host's title, so the host passed in must not be null.
		this.mMyPhoto.setTextTitleTopLayerMain("Crop");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// mBitmap is null only after the no-argument constructor, and then no view is built.
		if (mBitmap == null) {
			return null;
		}
		View v = inflater.inflate(R.layout.dialog_cropimage, null);

		btnSave = (Button) v.findViewById(R.id.btnSave);
		// Save and Undo are hidden until a crop exists.
		btnSave.setVisibility(View.GONE);
		btnSave.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing happens without both a crop result and a callback, or when the file can't
				// be written. With isSave false, no file is written and filePath is left as before.
				if (mISaveCrop != null && croppedImage != null) {
					if (isSave) {
						filePath = Config.PATH_FILE_ROOT + mMyPhoto.getPackageName() + System.currentTimeMillis()
								+ ".png";
						if (!saveFileBitmap(croppedImage, filePath)) {
							return;
						}
					}
					
					mISaveCrop.onSave(croppedImage, filePath);
					mMyPhoto.setVisiableTopLayerMain(View.GONE);
				}
			}
		});

		btnUndo = (Button) v.findViewById(R.id.btnUndo);
		btnUndo.setVisibility(View.GONE);
		btnUndo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows the original bitmap, not the scaled one, without resetting the layout
				// size; croppedImage is left holding the previous crop.
				cropImageView.setImageBitmap(mBitmapOLD);
				btnUndo.setVisibility(View.GONE);
				btnSave.setVisibility(View.GONE);
			}
		});

		cropImageView = (CropImageView) v.findViewById(R.id.CropImageView);
		
		if (mBitmap.getWidth() > ConfigScreen.SCREENWIDTH) {
			int newWidth = ConfigScreen.SCREENWIDTH;
			// Integer maths keeps the proportions: a 1600x1200 picture on a 720-wide screen gets
			// 720*1200/1600 = 540.
			int newHeight = newWidth * mBitmap.getHeight() / mBitmap.getWidth();
			final Bitmap mBitmapNew = UtilLib.getResizedBitmap(mBitmap, newHeight, newWidth);
			// The view's size and image are set inside an IHandler passed to the host's
			// handlerDoWork.
			mMyPhoto.handlerDoWork(new IHandler() {
				@Override
				public void doWork() {
					cropImageView.getLayoutParams().width = mBitmapNew.getWidth();
					cropImageView.getLayoutParams().height = mBitmapNew.getHeight();
					cropImageView.setImageBitmap(mBitmapNew);
				}
			});
		} else {
			mMyPhoto.handlerDoWork(new IHandler() {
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
				// The displayed image becomes the crop, so cropping again works on the already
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
		// Clears to fully transparent so everything outside the circle stays clear.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, 100, paint);

		// With SRC_IN the bitmap is drawn only where the circle is opaque; a 200x200 input keeps
		// the disc of radius 100 around (100,100) and its corners turn transparent, while the grey
		// of the circle never appears.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;
	}

	@Override
	public void onClick(View v) {
	}
}

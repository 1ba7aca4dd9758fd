/*
 * Drives the whole path through Robolectric: the menu's Start tap starts SelectFrame, its picker
 * result starts MainGame, and the crop fragment's buttons crop, undo, rotate and save. Helpers
 * build a half-red, half-blue PNG in a temporary folder, replay the picker's answer and read the
 * fragment's croppedImage, so tests can compare pixels with the saved file.
 */
package com.elmevia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Start, select a picture, crop it in MainGame and save it. */
@RunWith(RobolectricTestRunner.class)
public class CropTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	StartScene menu;

	@Before
	public void setUp() {
		// Each test gets a fresh menu whose picture folders lie inside this test's temporary
		// folder.
		menu = StartSceneTest.launch(folder).get();
	}

	/** A picture, red on the left half and blue on the right, written as a PNG. */
	Uri picture(int width, int height) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		// Columns from width / 2 on turn blue, e.g. 200 to 399 for width 400; for an odd width the
		// red half is one column narrower.
		for (int x = width / 2; x < width; x++) {
			for (int y = 0; y < height; y++) {
				bitmap.setPixel(x, y, Color.BLUE);
			}
		}
		File file = folder.newFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(file);
	}

	/** Start, then the picker's answer; returns what SelectFrame started, or null. */
	Intent select(int resultCode, Uri picked) {
		StartSceneTest.tap(menu, StartSceneTest.START);
		Intent selectFrameIntent = shadowOf(menu).getNextStartedActivity();
		// setup runs onCreate, which fires the picker Intent checked below.
		SelectFrame selectFrame = Robolectric.buildActivity(SelectFrame.class, selectFrameIntent).setup().get();
		Intent picker = shadowOf(selectFrame).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
		assertEquals("image/*", picker.getType());
		// A cancel carries no data Intent; SelectFrame finishes either way and starts MainGame
		// only on RESULT_OK with data.
		shadowOf(selectFrame).receiveResult(picker, resultCode, picked == null ? null : new Intent().setData(picked));
		assertTrue(selectFrame.isFinishing());
		return shadowOf(selectFrame).getNextStartedActivity();
	}

	MainGame crop(Uri picked) {
		Intent mainGameIntent = select(Activity.RESULT_OK, picked);
		assertEquals(MainGame.class.getName(), mainGameIntent.getComponent().getClassName());
		MainGame mainGame = Robolectric.buildActivity(MainGame.class, mainGameIntent).setup().get();
		// Fragment commits run later on the main looper; idling runs them so the crop views exist.
		StartSceneTest.idle(0);
		return mainGame;
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		StartSceneTest.idle(0);
	}

	static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	static Bitmap cropped(Activity activity) {
		// Reads the fragment that onCreate put in the top layer's container.
		return ((FragmentCropImage) activity.getFragmentManager().findFragmentById(R.id.layoutContainerTopLayerMain)).croppedImage;
	}

	@Test
	public void cancellingThePickerReturnsToTheMenu() {
		assertNull(select(Activity.RESULT_CANCELED, null));
	}

	@Test
	public void cropScreenShowsPictureScaledToScreenWidth() throws Exception {
		MainGame mainGame = crop(picture(2160, 1080));
		assertEquals("Crop", ((TextView) mainGame.findViewById(R.id.txtTitleTopLayerMain)).getText().toString());
		assertEquals(View.VISIBLE, visibility(mainGame, R.id.btnCrop));
		assertEquals(View.VISIBLE, visibility(mainGame, R.id.btnRotate));
		assertEquals(View.GONE, visibility(mainGame, R.id.btnSave));
		assertEquals(View.GONE, visibility(mainGame, R.id.btnUndo));
		View cropImageView = mainGame.findViewById(R.id.CropImageView);
		// A 2160 x 1080 picture on the 1080-wide screen is scaled to width 1080 and height 1080 *
		// 1080 / 2160 = 540; the 400 x 300 one below stays 400 wide, so smaller pictures are not
		// enlarged.
		assertEquals(1080, cropImageView.getLayoutParams().width);
		assertEquals(540, cropImageView.getLayoutParams().height);
		assertEquals(400, crop(picture(400, 300)).findViewById(R.id.CropImageView).getLayoutParams().width);
	}

	@Test
	public void cropScreenIsShownAgainWhenMainGameIsRecreated() throws Exception {
		Intent mainGameIntent = select(Activity.RESULT_OK, picture(400, 300));
		// recreate runs onCreate again with the same Intent, which must put the crop screen back.
		MainGame mainGame = Robolectric.buildActivity(MainGame.class, mainGameIntent).setup().recreate().get();
		StartSceneTest.idle(0);
		assertEquals("Crop", ((TextView) mainGame.findViewById(R.id.txtTitleTopLayerMain)).getText().toString());
		assertEquals(400, mainGame.findViewById(R.id.CropImageView).getLayoutParams().width);
	}

	@Test
	public void cropUndoAndRotate() throws Exception {
		MainGame mainGame = crop(picture(400, 200));
		click(mainGame, R.id.btnCrop);
		Bitmap first = cropped(mainGame);
		// Cropping the 400 x 200 picture keeps it landscape, and Save and Undo appear only after a
		// crop.
		assertTrue(first.getWidth() > first.getHeight());
		assertEquals(View.VISIBLE, visibility(mainGame, R.id.btnSave));
		assertEquals(View.VISIBLE, visibility(mainGame, R.id.btnUndo));
		click(mainGame, R.id.btnUndo);
		assertEquals(View.GONE, visibility(mainGame, R.id.btnSave));
		assertEquals(View.GONE, visibility(mainGame, R.id.btnUndo));
		click(mainGame, R.id.btnRotate);
		// Rotating before the crop turns the result portrait.
		click(mainGame, R.id.btnCrop);
		Bitmap rotated = cropped(mainGame);
		assertTrue(rotated.getHeight() > rotated.getWidth());
		// turned 90 degrees clockwise: the red left half is now on top
		assertEquals(Color.RED, rotated.getPixel(rotated.getWidth() / 2, 1));
		assertEquals(Color.BLUE, rotated.getPixel(rotated.getWidth() / 2, rotated.getHeight() - 2));
	}

	@Test
	public void saveWritesTheCroppedPixelsAndReturnsToTheMenu() throws Exception {
		MainGame mainGame = crop(picture(300, 300));
		click(mainGame, R.id.btnCrop);
		click(mainGame, R.id.btnSave);
		// The folder held nothing before, so exactly one entry means one file was written.
		String[] saved = new File(Config.PATH_FILE_ROOT).list();
		assertEquals(1, saved.length);
		// Saved names are the package name, then digits, then .png, the pattern MyPhoto lists.
		assertTrue(saved[0].matches("com\\.elmevia\\.collage\\d+\\.png"));
		assertTrue(BitmapFactory.decodeFile(Config.PATH_FILE_ROOT + saved[0]).sameAs(cropped(mainGame)));
		assertEquals(mainGame.getString(R.string.saved_to, Config.PATH_FILE_ROOT + saved[0]), ShadowToast.getTextOfLatestToast());
		// The toast gives the full saved path, and the crop screen finishes back to the menu.
		assertTrue(mainGame.isFinishing());
	}

	@Test
	public void getCroppedBitmapKeepsOnlyTheCircleOfRadius100() {
		Bitmap square = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		square.eraseColor(Color.RED);
		MainGame mainGame = Robolectric.buildActivity(MainGame.class).setup().get();
		MyPhoto myPhoto = Robolectric.buildActivity(MyPhoto.class).setup().get();
		Bitmap[] circles = { new FragmentCropImage(mainGame, square, true, mainGame).getCroppedBitmap(square),
				new FragmentCropImage_MyPhoto(myPhoto, square, true, myPhoto).getCroppedBitmap(square) };
		for (Bitmap circle : circles) {
			// In the 300 x 300 square the circle is centred at (150, 150): (150, 55) is 95 from
			// the centre and stays red, while (150, 45) is 105 away and turns transparent, as does
			// the corner (5, 5). Both fragment classes must agree.
			assertEquals(Color.RED, circle.getPixel(150, 150));
			assertEquals(Color.RED, circle.getPixel(150, 55));
			assertEquals(Color.TRANSPARENT, circle.getPixel(150, 45));
			assertEquals(Color.TRANSPARENT, circle.getPixel(5, 5));
		}
	}

	@Test
	public void saveFileBitmapWritesALosslessPng() {
		Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.GREEN);
		bitmap.setPixel(3, 4, Color.BLUE);
		MainGame mainGame = Robolectric.buildActivity(MainGame.class).setup().get();
		String path = folder.getRoot() + "/out.png";
		new FragmentCropImage(mainGame, bitmap, true, mainGame).saveFileBitmap(bitmap, path);
		// sameAs compares every pixel, so the single blue pixel at (3, 4) must survive the write
		// and the read.
		assertTrue(BitmapFactory.decodeFile(path).sameAs(bitmap));
	}
}

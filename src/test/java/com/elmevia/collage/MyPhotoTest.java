/*
 * Checks the album against files written straight into the picture folder. openAlbum taps Album on
 * the menu and builds MyPhoto from the started Intent, listed reads back the adapter's names, and
 * save writes a plain 300 x 200 PNG of one colour under a given name. Tests then tap a list row,
 * crop and save through the shown fragment, and compare the new file's pixels.
 */
package com.elmevia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Album, opened from the start menu: lists the saved pictures and crops one again. */
@RunWith(RobolectricTestRunner.class)
public class MyPhotoTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	StartScene menu;

	@Before
	public void setUp() {
		menu = StartSceneTest.launch(folder).get();
	}

	ActivityController<MyPhoto> openAlbum() {
		StartSceneTest.tap(menu, StartSceneTest.ALBUM);
		return Robolectric.buildActivity(MyPhoto.class, shadowOf(menu).getNextStartedActivity()).setup();
	}

	static String[] listed(MyPhoto myPhoto) {
		ListAdapter adapter = ((ListView) myPhoto.findViewById(R.id.listMyPhoto)).getAdapter();
		String[] names = new String[adapter.getCount()];
		for (int i = 0; i < names.length; i++) {
			names[i] = (String) adapter.getItem(i);
		}
		return names;
	}

	void save(String name, int color) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		// Written before the album opens, since MyPhoto reads the folder only in onCreate and
		// after a save.
		try (FileOutputStream out = new FileOutputStream(Config.PATH_FILE_ROOT + name)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void listsSavedPicturesAndCropsOneAgain() throws Exception {
		save("com.elmevia.collage1.png", 0xFFFF0000);
		save("com.elmevia.collage2.png", 0xFF00FF00);
		save("other.png", 0xFF0000FF);
		MyPhoto myPhoto = openAlbum().get();
		// other.png lacks the package prefix and is left out; the rest come sorted by name.
		assertEquals(Arrays.asList("com.elmevia.collage1.png", "com.elmevia.collage2.png"), Arrays.asList(listed(myPhoto)));
		assertEquals(View.GONE, myPhoto.findViewById(R.id.layoutTopLayerMain).getVisibility());

		// Row 1 is collage2.png, the green picture, which the pixel check at the end relies on.
		shadowOf((ListView) myPhoto.findViewById(R.id.listMyPhoto)).performItemClick(1);
		StartSceneTest.idle(0);
		assertEquals(View.VISIBLE, myPhoto.findViewById(R.id.layoutTopLayerMain).getVisibility());
		assertEquals("Crop", ((TextView) myPhoto.findViewById(R.id.txtTitleTopLayerMain)).getText().toString());
		CropTest.click(myPhoto, R.id.btnCrop);
		CropTest.click(myPhoto, R.id.btnSave);

		// The layer is hidden again after the save, and the list now holds three names; removing
		// the two known ones leaves the new file.
		assertEquals(View.GONE, myPhoto.findViewById(R.id.layoutTopLayerMain).getVisibility());
		List<String> names = new ArrayList<String>(Arrays.asList(listed(myPhoto)));
		assertEquals(3, names.size());
		names.removeAll(Arrays.asList("com.elmevia.collage1.png", "com.elmevia.collage2.png"));
		Bitmap cropped = ((FragmentCropImage_MyPhoto) myPhoto.getFragmentManager()
				.findFragmentById(R.id.layoutContainerTopLayerMain)).croppedImage;
		Bitmap saved = BitmapFactory.decodeFile(Config.PATH_FILE_ROOT + names.get(0));
		assertTrue(saved.sameAs(cropped));
		// A green centre shows the saved crop came from row 1, not row 0.
		assertEquals(0xFF00FF00, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
	}

	@Test
	public void recreatingTheAlbumDuringACropShowsTheList() throws Exception {
		save("com.elmevia.collage1.png", 0xFFFF0000);
		ActivityController<MyPhoto> album = openAlbum();
		shadowOf((ListView) album.get().findViewById(R.id.listMyPhoto)).performItemClick(0);
		StartSceneTest.idle(0);
		// Recreating mid-crop runs onCreate again: the layer starts hidden, the list is read
		// afresh and still has one entry, and a new tap opens a crop view.
		MyPhoto myPhoto = album.recreate().get();
		assertEquals(View.GONE, myPhoto.findViewById(R.id.layoutTopLayerMain).getVisibility());
		assertEquals(1, listed(myPhoto).length);
		shadowOf((ListView) myPhoto.findViewById(R.id.listMyPhoto)).performItemClick(0);
		StartSceneTest.idle(0);
		assertEquals(View.VISIBLE, myPhoto.findViewById(R.id.CropImageView).getVisibility());
	}

	@Test
	public void emptyAlbumShowsAnEmptyList() {
		// The folder is empty after launch, so delete succeeds; File.list then returns null and
		// loadPhotos leaves the adapter empty.
		assertTrue(new File(Config.PATH_FILE_ROOT).delete());
		assertEquals(0, listed(openAlbum().get()).length);
	}
}

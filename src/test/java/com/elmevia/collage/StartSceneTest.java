/*
 * Runs the start menu under Robolectric on a 1080 x 1920 screen and taps its buttons by screen
 * point. launch points the app's folders into a temporary folder and builds StartScene, tap sends
 * a down and an up to the content view, and nextStarted takes the next started Intent off the
 * queue. Tests cover folder setup, update checks, which screen or page each button opens, dialogs
 * and resource unloading.
 */
package com.elmevia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baselib.myconfig.ConfigScreen;
import com.elmevia.collage.dialog.DialogAbout;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The start menu on a 1080 x 1920 screen (robolectric.properties), tapped by screen position. */
@RunWith(RobolectricTestRunner.class)
public class StartSceneTest {
	// centres of the menu's buttons on a 1080 x 1920 screen
	static final float[] START = { 540, 1152 }, ALBUM = { 200, 1443 }, MORE = { 879, 1443 }, APP = { 82, 250 },
			GAME = { 998, 250 }, SETTINGS = { 1032, 64 }, PHOTO = { 540, 557 };
	static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Example+Developer";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	ActivityController<StartScene> controller;
	StartScene activity;

	@Before
	public void setUp() {
		controller = launch(folder);
		activity = controller.get();
	}

	/** Launches the menu with the app's folders in a fresh temporary folder. */
	static ActivityController<StartScene> launch(TemporaryFolder folder) {
		// These fields are static, so they are set before the activity is built, for its folder
		// setup to land here; each launch overwrites what the previous test left.
		Config.PATH_FILE_ROOT = folder.getRoot() + "/Pictures/";
		Config.PATH_FILE_TMP = folder.getRoot() + "/log/";
		return Robolectric.buildActivity(StartScene.class).setup();
	}

	static void touch(Activity activity, int action, float x, float y) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The first child of the content frame is the view given to setContentView, which gets the
		// event at the given screen point.
		content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	static void tap(Activity activity, float[] at) {
		touch(activity, MotionEvent.ACTION_DOWN, at[0], at[1]);
		touch(activity, MotionEvent.ACTION_UP, at[0], at[1]);
	}

	static void idle(long millis) {
		// idleFor advances the paused main looper's clock and runs every task due by then; idle(0)
		// runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	String nextStarted() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		// Screens are started by class and pages by data, so one string covers both; each call
		// removes the Intent it returns.
		return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getDataString();
	}

	@Test
	public void launchLaysOutMenuAndPreparesFolders() {
		assertEquals(1080, ConfigScreen.SCREENWIDTH);
		assertEquals(1920, ConfigScreen.SCREENHEIGHT);
		// bg, App, Game, header, photo, Start, line, six icons, Album, More
		assertEquals(15, activity.mRectangle.getChildCount());
		assertEquals(16, activity.mListBitmapTextureAtlas.size());
		// Launch also creates both folders and an empty download file in the temporary one.
		assertTrue(new File(Config.PATH_FILE_ROOT).isDirectory());
		assertTrue(new File(Config.PATH_FILE_TMP).isDirectory());
		File download = new File(Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD);
		assertTrue(download.isFile());
		assertEquals(0, download.length());
	}

	@Test
	public void fallsBackToExternalFolderWhenRootCannotBeMade() throws Exception {
		File blocker = folder.newFile("blocker");
		// A plain file stands where the folder's parent should be, so the folder can't be made,
		// and both paths move to the app's external files folder with a trailing slash.
		Config.PATH_FILE_ROOT = blocker + "/Pictures/";
		activity = Robolectric.buildActivity(StartScene.class).setup().get();
		assertEquals(activity.getExternalFilesDir(null).getAbsolutePath() + "/", Config.PATH_FILE_ROOT);
		assertEquals(Config.PATH_FILE_ROOT, Config.PATH_FILE_TMP);
		assertTrue(new File(Config.PATH_FILE_ROOT + Config.NAME_FILE_TMP_DOWNLOAD).isFile());
	}

	@Test
	public void checksForUpdateOnFirstAndSeventhLaunch() {
		// With the launch in setUp this makes eight launches; the check must be logged on two of
		// them and the stored counter must end at 1.
		for (int launch = 2; launch <= 8; launch++) {
			Robolectric.buildActivity(StartScene.class).setup();
		}
		int checks = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UtilLib")) {
			checks += item.msg.startsWith("checkVersioncodeForUpdate") ? 1 : 0;
		}
		assertEquals(2, checks);
		assertEquals(1, new SharePref(activity).getInt("CheckUpdate", -1));
	}

	@Test
	public void startOpensSelectFrameOnceUntilResumed() {
		tap(activity, START);
		assertEquals(".SelectFrame", nextStarted());
		tap(activity, START);
		tap(activity, ALBUM);
		assertNull(nextStarted());
		// After one Start, further Start and Album taps start nothing until the menu is paused and
		// resumed.
		controller.pause().resume();
		tap(activity, START);
		assertEquals(".SelectFrame", nextStarted());
	}

	@Test
	public void albumOpensMyPhoto() {
		tap(activity, ALBUM);
		assertEquals(".MyPhoto", nextStarted());
	}

	@Test
	public void moreAppAndGameOpenTheirStorePages() {
		tap(activity, MORE);
		// Each of More, App and Game opens a page given by its data string.
		assertEquals(DEVELOPER_PAGE, nextStarted());
		tap(activity, APP);
		assertEquals("https://play.google.com/store/apps/developer?id=Vabohalo", nextStarted());
		tap(activity, GAME);
		assertEquals("https://play.google.com/store/apps/developer?id=JustForYou", nextStarted());
	}

	@Test
	public void photoOpensDeveloperPageAfterItsClickAnimation() {
		tap(activity, PHOTO);
		// A second tap 300 ms into the first one's animation adds nothing: the page opens once, by
		// 700 ms.
		idle(300);
		tap(activity, PHOTO);
		assertNull(nextStarted());
		idle(400);
		assertEquals(DEVELOPER_PAGE, nextStarted());
		assertNull(nextStarted());
	}

	@Test
	public void eachAppIconOpensThePackageAtItsIndex() {
		String[] packages = { "kx.photogrid.photocollage", "vabo.art.gridphoto.collage",
				"vabo.newyear.frames.collage.photoframes", "vabo.gridphoto.artframes.photocollage",
				"com.loveframecollage.loveframe.collage", "vabohalo.camera369.cameracollage.cameraeditor" };
		for (int i = 0; i < 6; i++) {
			// The six icons sit in a row at y 1690 with centres 184.2 apart from x 79.5, so icon 5
			// is at 1000.5.
			tap(activity, new float[] { 79.5f + i * 184.2f, 1690 });
			assertEquals("market://details?id=" + packages[i], nextStarted());
		}
	}

	@Test
	public void settingsShowsAboutDialog() {
		tap(activity, SETTINGS);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof DialogAbout);
		assertTrue(dialog.isShowing());
		// The message is the version string filled with the app's versionName.
		assertEquals("Version 1.0", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
	}

	@Test
	public void backShowsExitDialogWhoseYesLeaves() {
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		// No closes the dialog and stays; Yes finishes the activity.
		assertFalse(dialog.isShowing() || activity.isFinishing());
		activity.onBackPressed();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pressThatMovesOffAButtonDoesNothing() {
		touch(activity, MotionEvent.ACTION_DOWN, START[0], START[1]);
		touch(activity, MotionEvent.ACTION_MOVE, PHOTO[0], PHOTO[1]);
		// A press that slides from Start onto another button and lifts there does nothing, even
		// after 1000 ms; a 20-pixel slide that stays on Start still counts.
		touch(activity, MotionEvent.ACTION_UP, PHOTO[0], PHOTO[1]);
		idle(1000);
		assertNull(nextStarted());
		touch(activity, MotionEvent.ACTION_DOWN, START[0], START[1]);
		touch(activity, MotionEvent.ACTION_MOVE, START[0] + 20, START[1]);
		touch(activity, MotionEvent.ACTION_UP, START[0] + 20, START[1]);
		assertEquals(".SelectFrame", nextStarted());
	}

	@Test
	public void loadingDialogIsSingleAndNotCancellable() {
		activity.showLoading();
		Dialog first = ShadowDialog.getLatestDialog();
		// A second call replaces the first dialog rather than stacking, and the dialog can't be
		// cancelled.
		activity.showLoading();
		Dialog second = ShadowDialog.getLatestDialog();
		assertFalse(first.isShowing());
		assertTrue(second instanceof ProgressDialog && second.isShowing());
		assertFalse(shadowOf(second).isCancelable());
		activity.dismissLoading();
		assertFalse(second.isShowing());
	}

	@Test
	public void unLoadResourceEmptiesAtlasesAndRemovesMenu() {
		activity.unLoadResource();
		assertTrue(activity.mListBitmapTextureAtlas.isEmpty());
		assertNull(activity.mRectangle.getParent());
		// After unloading, the menu's atlases are gone and its root rectangle is detached, yet
		// nextMainGame still starts MainGame.
		activity.nextMainGame();
		assertEquals(".MainGame", nextStarted());
	}
}

package com.elmevia.collage;

public class Config {
	public static String keyAdmob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String linkShare = "Game hay lắm các bạn ạ, có chức năng lưu điểm online, rồi so sánh điểm cao trong top, nếu trong top thì còn được thưởng nữa. Mình cũng được nhận thưởng vài lần rồi nè. Cùng chơi nào các bạn. Tải game ở đây nhé: https://play.google.com/store/apps/details?id=";
	
	/**
	 * Save paths are built as this prefix + package name + millis + ".png" with no separator, e.g.
	 * "mnt/sdcard/Pictures/" + "com.elmevia.collage" + "12345" + ".png".
	 */
	public static String PATH_FILE_ROOT = "mnt/sdcard/Pictures/";
	public static String PATH_FILE_TMP = "mnt/sdcard/PhotoGridCollage_LOG/";
	public static String NAME_FILE_TMP_DOWNLOAD = "NAME_FILE_TMP_DOWNLOAD.png";
	public static String NAME_PHOTO_SAVE = "Photo";
}

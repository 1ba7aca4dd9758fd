/*
 * Holds app-wide constants in one place: a scroll speed, two action codes, the string keys for
 * each kind of decoration, the remote list endpoints for backgrounds, paints, hats and trolls, and
 * outbound store, feedback and page links. Nothing here is computed; every value is a compile-time
 * literal.
 */
package com.elmevia.collage;

public class Constant {
	public static final float SPEEDSCROLL = 20.0f;
	/**
	 * These two values equal MotionEvent.ACTION_DOWN and ACTION_UP, so they can be compared with
	 * event actions directly.
	 */
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;

	public static final String TYPE_HAT = "hat";
	public static final String TYPE_BACKGROUND = "background";
	public static final String TYPE_FRAME = "frame";
	public static final String TYPE_PAINT = "paint";
	public static final String TYPE_TROLL = "troll";

	/**
	 * Unlike the lowercase type keys above, this value repeats its own name.
	 */
	public static final String TYPE_CLIPING = "TYPE_CLIPING";

	public final static String LINK_FRAME = "http://photos.example/photo/frame/gridframe/";
	public static final String NAME_THUMB = "thumb";
	public static final String LINK_BACKGROUND = "http://photos.example/photo/background/list_background_grid.php";
	public static final String LINK_PAINT = "http://photos.example/photo/paint/list_paint_grid.php";
	public static final String LINK_HAT = "http://photos.example/photo/hat/list_hat_grid.php";
	public static final String LINK_TROLL = "http://photos.example/photo/troll/list_troll_grid.php";
	public final static String LINK_API_IMAGE = "http://photos.example/photo/";

	public static final String LINK_MOREGAME = "https://play.google.com/store/apps/developer?id=Example+Games";
	public static final String LINK_MOREAPP = "https://play.google.com/store/apps/developer?id=Sample+Developer";
	public static final String LINK_MOREAPP_VABO = "https://play.google.com/store/apps/developer?id=Sample+Studio";
	public static final String EMAIL_FEEDBACK = "mailto:feedback@example.com";

	public static final String LINK_FANPAGE = "https://www.facebook.com/pages/SamplePage/000000000000000?ref_type=bookmark";
}

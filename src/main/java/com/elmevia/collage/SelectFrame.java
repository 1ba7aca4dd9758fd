package com.elmevia.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Lets the user select the picture to work on with the system picker, then opens MainGame on it.
 * Cancelling the picker returns to the menu.
 */
public class SelectFrame extends Activity {
	static final int REQUEST_PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
		mIntent.setType("image/*");
		startActivityForResult(mIntent, REQUEST_PICK_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null) {
			startActivity(new Intent(this, MainGame.class).setData(data.getData()));
		}
		finish();
	}
}

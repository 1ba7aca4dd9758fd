/*
 * Builds an alert with the app name as title, the version text as message and one OK button that
 * only closes it.
 */
package com.elmevia.collage.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

import com.elmevia.collage.R;

/**
 * The about dialog: the app's name and version.
 */
public class DialogAbout extends AlertDialog {
	public DialogAbout(Context mContext) {
		super(mContext);
		setTitle(R.string.app_name);
		try {
			// If the lookup of the app's own package fails, the message is left unset.
			setMessage(mContext.getString(R.string.version, mContext.getPackageManager()
					.getPackageInfo(mContext.getPackageName(), 0).versionName));
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		setButton(BUTTON_POSITIVE, mContext.getString(android.R.string.ok), (OnClickListener) null);
	}
}

package gioi.developer.mylib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the maker's gioi.developer library, which can't be had here: the exit dialog.
 * Yes finishes the activity, No only closes the dialog.
 */
public class ShowDialogApp {
	private final AlertDialog mDialog;

	public ShowDialogApp(final Activity pActivity) {
		mDialog = new AlertDialog.Builder(pActivity).setMessage("Do you want to exit?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface pDialog, int pWhich) {
						pActivity.finish();
					}
				}).setNegativeButton("No", null).create();
	}

	public void show() {
		mDialog.show();
	}
}

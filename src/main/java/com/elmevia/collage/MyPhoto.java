/*
 * Lists saved pictures by file name and reopens one for cropping. loadPhotos fills the adapter
 * from the folder, and a tap decodes the chosen file into a FragmentCropImage_MyPhoto in the
 * hidden top layer and shows it. The fragment's save then calls onSave, which reads the folder
 * again so the new file joins the list.
 */
package com.elmevia.collage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elmevia.collage.myinterface.ISaveCrop;

import gioi.developer.mylib.IHandler;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

/**
 * The album: lists the pictures the app saved in Config.PATH_FILE_ROOT. A tap crops one again in
 * FragmentCropImage_MyPhoto on a top layer; after Save the list is read again.
 */
public class MyPhoto extends Activity implements ISaveCrop {
	View layoutTopLayerMain;
	TextView txtTitleTopLayerMain;
	ArrayAdapter<String> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_photo);
		layoutTopLayerMain = findViewById(R.id.layoutTopLayerMain);
		txtTitleTopLayerMain = (TextView) findViewById(R.id.txtTitleTopLayerMain);
		// Hidden until a list item is tapped, so the list shows first, also after the activity is
		// recreated.
		setVisiableTopLayerMain(View.GONE);

		mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		ListView listMyPhoto = (ListView) findViewById(R.id.listMyPhoto);
		listMyPhoto.setAdapter(mAdapter);
		listMyPhoto.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FragmentCropImage_MyPhoto mFragment = new FragmentCropImage_MyPhoto(MyPhoto.this,
						BitmapFactory.decodeFile(Config.PATH_FILE_ROOT + mAdapter.getItem(position)), true, MyPhoto.this);
				getFragmentManager().beginTransaction().replace(R.id.layoutContainerTopLayerMain, mFragment).commit();
				setVisiableTopLayerMain(View.VISIBLE);
			}
		});
		loadPhotos();
	}

	/** Lists the files named as the crop screens save them: package name + millis + ".png". */
	void loadPhotos() {
		// Cleared first so a reload after a save doesn't list files twice.
		mAdapter.clear();
		String[] mNames = new File(Config.PATH_FILE_ROOT).list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.startsWith(getPackageName()) && name.endsWith(".png");
			}
		});
		// File.list gives null when the folder is missing or can't be read, and the list then
		// stays empty. Sorting fixes the order by name, which is lexical: a name ending in 10.png
		// comes before one ending in 2.png.
		if (mNames != null) {
			Arrays.sort(mNames);
			mAdapter.addAll(mNames);
		}
	}

	public void setTextTitleTopLayerMain(String title) {
		txtTitleTopLayerMain.setText(title);
	}

	public void setVisiableTopLayerMain(int visibility) {
		layoutTopLayerMain.setVisibility(visibility);
	}

	public void handlerDoWork(final IHandler mIHandler) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mIHandler.doWork();
			}
		});
	}

	@Override
	public void onSave(Bitmap bmp, String editedPath) {
		loadPhotos();
	}
}

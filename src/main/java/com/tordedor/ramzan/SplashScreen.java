package com.tordedor.ramzan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;

/**
 * Launcher: offers the three image sets and opens the pager on the one picked.
 */
public class SplashScreen extends Activity {

	/** The TordeDor folder on external storage, where the pager saves and shares images. */
	public static File direct_sd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// This only builds the path and does not create the folder. The pager reads this static,
		// so it must be set before a row can start the pager.
		direct_sd = new File(Environment.getExternalStorageDirectory() + "/TordeDor");

		ListView mainList = (ListView) findViewById(R.id.mainList);
		// The row position is the set's F_NO: 0 is Arabic, 1 is English and 2 is Mix.
		mainList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[] {
				getString(R.string.arabic_text), getString(R.string.english_text), getString(R.string.mix_text) }));
		mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(SplashScreen.this, RamadanPagerActivity.class);
				intent.putExtra(Extra.F_NO, position);
				// Every set opens at its first image.
				intent.putExtra(Extra.IMAGE_POSITION, 0);
				startActivity(intent);
			}
		});
	}
}

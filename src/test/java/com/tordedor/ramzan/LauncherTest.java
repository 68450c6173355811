/*
 * Checks that the activity the manifest names for launch is SplashScreen and that its list shows
 * the three set names in order. Picking each row must open the pager on that set at image 1, with
 * the set's URL array length as the total.
 */
package com.tordedor.ramzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class LauncherTest extends RunningApp {

	@Test
	public void offersTheThreeSetsAndOpensThePickedOneAtItsFirstImage() throws Exception {
		Activity splash = launcher();
		assertTrue(splash instanceof SplashScreen);
		ListAdapter sets = ((ListView) splash.findViewById(R.id.mainList)).getAdapter();
		int[] names = { R.string.arabic_text, R.string.english_text, R.string.mix_text };
		int[] arrays = { R.array.Arabic, R.array.English, R.array.Mix };
		assertEquals(3, sets.getCount());
		for (int row = 0; row < 3; row++) {
			assertEquals(splash.getString(names[row]), sets.getItem(row));
			RamadanPagerActivity pager = pager(row).get();
			// Both extras are read with -1 as the default, so an absent extra fails instead of
			// passing as 0.
			assertEquals(row, pager.getIntent().getIntExtra(Extra.F_NO, -1));
			assertEquals(0, pager.getIntent().getIntExtra(Extra.IMAGE_POSITION, -1));
			// The counter is 1-based: position 0 shows "1".
			assertEquals("1", ((TextView) pager.findViewById(R.id.count)).getText().toString());
			assertEquals(Integer.toString(splash.getResources().getStringArray(arrays[row]).length),
					((TextView) pager.findViewById(R.id.counttotal)).getText().toString());
		}
	}
}

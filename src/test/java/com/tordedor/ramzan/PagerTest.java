/*
 * Runs the pager on set 0, which holds three images, and checks that pages show bitmaps and that
 * previous and next stop at both ends. It also checks the counter text, that a recreated pager
 * keeps its page, the back button, when the interstitial shows, and what happens with the host
 * down. Ads are counted as non-progress dialogs, so the progress dialogs that the save and share
 * tasks raise are left out.
 */
package com.tordedor.ramzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class PagerTest extends RunningApp {

	private static String count(RamadanPagerActivity activity) {
		return ((TextView) activity.findViewById(R.id.count)).getText().toString();
	}

	/**
	 * The interstitial shows as an AlertDialog, so every dialog that is not a ProgressDialog
	 * counts as one ad.
	 */
	private static long adsShown() {
		return ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof ProgressDialog)).count();
	}

	@Test
	public void showsTheSetAndMovesWithinItsEnds() throws Exception {
		RamadanPagerActivity activity = pager(0).get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals("3", ((TextView) activity.findViewById(R.id.counttotal)).getText().toString());
		// Pages fetch their images in the background, so this waits until each held page has
		// hidden its loading view.
		waitForPages(pager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			assertTrue(((ImageView) pager.getChildAt(i).findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable);
		}

		// Previous on the first page stays at 0; three next clicks from 0 stop at 2, the last of
		// three.
		activity.findViewById(R.id.previousButton).performClick();
		assertEquals(0, pager.getCurrentItem());
		assertEquals("1", count(activity));
		activity.findViewById(R.id.nextButton).performClick();
		activity.findViewById(R.id.nextButton).performClick();
		activity.findViewById(R.id.nextButton).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertEquals("3", count(activity));
		activity.findViewById(R.id.previousButton).performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals("2", count(activity));
	}

	@Test
	public void backClosesThePagerAndARecreatedOneKeepsItsPage() throws Exception {
		ActivityController<RamadanPagerActivity> controller = pager(0);
		controller.get().findViewById(R.id.nextButton).performClick();
		// recreate goes through destroy and restore; page 1 and its counter "2" must survive.
		RamadanPagerActivity recreated = controller.recreate().get();
		assertEquals(1, ((ViewPager) recreated.findViewById(R.id.pager)).getCurrentItem());
		assertEquals("2", count(recreated));

		recreated.findViewById(R.id.backButton).performClick();
		assertTrue(recreated.isFinishing());
	}

	@Test
	public void showsTheInterstitialOnTheCountersTurns() throws Exception {
		RamadanPagerActivity activity = pager(0).get();
		// The moves go 1, 2, 1, 0 with no ad; the fifth move, back to 1, shows the first one.
		int[] moves = { R.id.nextButton, R.id.nextButton, R.id.previousButton, R.id.previousButton };
		for (int move : moves) {
			activity.findViewById(move).performClick();
		}
		assertEquals(0, adsShown());
		activity.findViewById(R.id.nextButton).performClick();
		assertEquals(1, adsShown());

		// The first save after that ad shows none and the second shows one, so saves count toward
		// the same turns.
		clickAndWait(activity, R.id.saveButton);
		assertEquals(1, adsShown());
		clickAndWait(activity, R.id.saveButton);
		assertEquals(2, adsShown());
	}

	@Test
	public void withTheImageHostDownShowsTheErrorImageAndSharesNothing() throws Exception {
		// With the host stopped before the pager starts, every image fetch fails.
		imageHost.stop(0);
		RamadanPagerActivity activity = pager(0).get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		waitForPages(pager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			ImageView image = (ImageView) pager.getChildAt(i).findViewById(R.id.image);
			// getCreatedFromResId shows that each page's drawable came from R.drawable.ic_error.
			assertEquals(R.drawable.ic_error, shadowOf(image.getDrawable()).getCreatedFromResId());
		}

		// Share with no loaded image must start no activity and write no arabic1.jpg.
		clickAndWait(activity, R.id.imageShareButton);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "TordeDor/arabic1.jpg").exists());
	}
}

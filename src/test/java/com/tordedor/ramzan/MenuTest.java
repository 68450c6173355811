package com.tordedor.ramzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends RunningApp {

	@Test
	public void rowsOpenAboutTheStoreAndTheShareChooser() throws Exception {
		RamadanPagerActivity pager = pager(0).get();
		pager.findViewById(R.id.ShareBtn).performClick();
		Intent open = shadowOf(pager).getNextStartedActivity();
		assertEquals(Example3Activity.class.getName(), open.getComponent().getClassName());
		// The menu is built from the very intent the pager started, so it gets whatever extras the
		// pager put there.
		Example3Activity menu = Robolectric.buildActivity(Example3Activity.class, open).setup().get();
		ViewGroup rows = (ViewGroup) menu.findViewById(R.id.tableView);
		assertEquals(7, rows.getChildCount());

		rows.getChildAt(0).performClick();
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		TextView text = (TextView) about.findViewById(R.id.information);
		// Both the URLSpans and LinkMovementMethod are needed; without the movement method the
		// links show but ignore taps.
		assertTrue(((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class).length > 0);
		assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);

		// pages[i] is what row i + 1 must open; null marks row 2, the share row.
		String[] pages = { "market://search?q=pub:ExamplePublisher", null, "market://details?id=com.tordedor.ramzan",
				"market://details?id=com.ramadan.ramadanwallpapers.ramadan2015",
				"market://details?id=com.eidmubarak.eidwallpapers.ramadan",
				"market://details?id=com.allahnames.asmaulhusna.ramadan" };
		// getNextStartedActivity removes the intent it returns, so each row's check sees only that
		// row's intent.
		for (int row = 1; row < 7; row++) {
			rows.getChildAt(row).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			// The chooser wraps a SEND intent whose text is the app's web store address.
			if (pages[row - 1] == null) {
				Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
				assertEquals(Intent.ACTION_CHOOSER, started.getAction());
				assertEquals("https://play.google.com/store/apps/details?id=com.tordedor.ramzan",
						send.getStringExtra(Intent.EXTRA_TEXT));
			} else {
				assertEquals(Intent.ACTION_VIEW, started.getAction());
				assertEquals(pages[row - 1], started.getDataString());
			}
		}
		// Read after all rows, the thanks toast must still be the latest one any row raised.
		assertEquals("Thank you for your Rating", ShadowToast.getTextOfLatestToast());

		// Back must finish the menu.
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void storeRowsWithNoStoreInstalledSaySo() throws Exception {
		Example3Activity menu = Robolectric.buildActivity(Example3Activity.class).setup().get();
		// checkActivities(true) makes startActivity throw when nothing resolves the intent, which
		// the menu must catch and report with a toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ViewGroup rows = (ViewGroup) menu.findViewById(R.id.tableView);
		// Row 0 opens a dialog and row 2 a chooser, so only the five market rows are checked.
		for (int row : new int[] { 1, 3, 4, 5, 6 }) {
			rows.getChildAt(row).performClick();
			assertEquals("There is no app store installed.", ShadowToast.getTextOfLatestToast());
		}
	}
}

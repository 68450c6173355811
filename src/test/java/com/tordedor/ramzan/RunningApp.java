package com.tordedor.ramzan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

import imagehost.ImageHost;

/**
 * Runs the app as its launcher starts it, with the stand-in image host serving stubs/images;
 * the image loader, a process-wide singleton, is reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningApp {

	HttpServer imageHost;

	@Before
	public void startImageHost() throws Exception {
		// The path is relative to the working directory, so tests must run from the folder that
		// holds stubs/images.
		imageHost = ImageHost.start(new File("stubs/images"));
	}

	@After
	public void stopImageHost() {
		// Stopping at once frees the fixed port for the next test's host. Destroying the loader
		// makes the next test's first activity initialise it again.
		imageHost.stop(0);
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
	}

	/** The activity that the manifest names for MAIN/LAUNCHER, created and shown. */
	static Activity launcher() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The first match is taken, so the manifest must name a single launcher.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main).setup().get();
	}

	/** Picks row {@code row} of the launcher's list and starts the pager that it asks for. */
	static ActivityController<RamadanPagerActivity> pager(int row) throws Exception {
		Activity splash = launcher();
		ListView list = (ListView) splash.findViewById(R.id.mainList);
		// Row views exist only after layout, which setup in launcher has done. The position also
		// serves as the id.
		list.performItemClick(list.getChildAt(row), row, row);
		return Robolectric.buildActivity(RamadanPagerActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
	}

	/** Waits until every page that the pager holds has finished loading its image. */
	static void waitForPages(ViewPager pager) throws Exception {
		waitFor(() -> {
			for (int i = 0; i < pager.getChildCount(); i++) {
				if (pager.getChildAt(i).findViewById(R.id.loading).getVisibility() != View.GONE) {
					return false;
				}
			}
			// A pager with no pages yet does not count as done, so the wait cannot end before a
			// page exists.
			return pager.getChildCount() > 0;
		});
	}

	/** Clicks a button that starts a task behind a progress dialog and waits for the task to end. */
	static void clickAndWait(Activity activity, int button) throws Exception {
		activity.findViewById(button).performClick();
		// The dialog is taken right after the click, while the task's progress dialog is the
		// latest one shown.
		Dialog progress = ShadowDialog.getLatestDialog();
		waitFor(() -> !progress.isShowing());
	}

	/** Runs the main looper until the condition holds, while background work goes on. */
	static void waitFor(BooleanSupplier condition) throws Exception {
		// The limit is ten seconds. idle runs work posted to the main thread, such as background
		// task results, and sleep lets those tasks advance.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}

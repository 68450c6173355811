/*
 * Drives the pager's save, share and wallpaper buttons with the image host running, and checks the
 * file, intent, wallpaper and toast each one produces. Each click goes through clickAndWait, so
 * the background task has ended before anything is read. In the save and wallpaper tests the host
 * is then stopped, and the same click must give its failure toast instead.
 */
package com.tordedor.ramzan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class ImageTasksTest extends RunningApp {

	/**
	 * Builds the TordeDor path again from external storage rather than reading
	 * SplashScreen.direct_sd, so the share test can compare the two.
	 */
	private static File folder() {
		return new File(Environment.getExternalStorageDirectory(), "TordeDor");
	}

	/**
	 * A JPEG stream opens with the bytes FF D8; copyOf pads a shorter file with zeros, so it fails
	 * here too.
	 */
	private static void assertJpeg(File file) throws Exception {
		byte[] start = Arrays.copyOf(Files.readAllBytes(file.toPath()), 2);
		assertArrayEquals(new byte[] { (byte) 0xFF, (byte) 0xD8 }, start);
	}

	@Test
	public void saveWritesATimestampedJpegIntoTheFolder() throws Exception {
		RamadanPagerActivity activity = pager(1).get();
		clickAndWait(activity, R.id.saveButton);

		File[] saved = folder().listFiles();
		assertEquals(1, saved.length);
		// The name is the save time as four digits, then five groups of two, joined by dashes with
		// one space between date and time, plus ".jpeg".
		assertTrue(saved[0].getName().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d-\\d\\d-\\d\\d\\.jpeg"));
		assertJpeg(saved[0]);
		assertEquals("Image Saved to SD Card TordeDor Folder", ShadowToast.getTextOfLatestToast());
		// The save must also vibrate for 100 ms, read back through the Vibrator shadow.
		assertEquals(100, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		// stop(0) closes the server at once, so the next fetch fails; the count staying at 1 shows
		// that a failed save writes no file.
		imageHost.stop(0);
		clickAndWait(activity, R.id.saveButton);
		assertEquals(1, folder().listFiles().length);
		assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareWritesTheImageAndOffersItToAChooser() throws Exception {
		RamadanPagerActivity activity = pager(1).get();
		// One step forward in set 1 makes the current image the second one, which is shared as
		// english2.jpg.
		activity.findViewById(R.id.nextButton).performClick();
		clickAndWait(activity, R.id.imageShareButton);

		File shared = new File(SplashScreen.direct_sd, "english2.jpg");
		assertEquals(new File(folder(), "english2.jpg"), shared);
		assertJpeg(shared);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the SEND intent in EXTRA_INTENT, and that intent carries the file's
		// URI as its stream.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpg", send.getType());
		assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void wallpaperSetsTheCurrentImage() throws Exception {
		RamadanPagerActivity activity = pager(1).get();
		clickAndWait(activity, R.id.wallpaperButton);

		// FLAG_SYSTEM reads back the home-screen wallpaper that the shadow stored, which must keep
		// the image's 90 by 160 size.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(90, wallpaper.getWidth());
		assertEquals(160, wallpaper.getHeight());
		assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());

		imageHost.stop(0);
		clickAndWait(activity, R.id.wallpaperButton);
		assertEquals("Wallpaper could not be set", ShadowToast.getTextOfLatestToast());
	}
}

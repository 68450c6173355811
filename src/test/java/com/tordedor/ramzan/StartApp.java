package com.tordedor.ramzan;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/**
 * Starts the app under Robolectric as its launcher does, with the image host running, and prints
 * what the first screen offers. Not one of the tests: run it with {@code mvn test -Dtest=StartApp}.
 */
public class StartApp extends RunningApp {

	@Test
	public void start() throws Exception {
		Activity launcher = launcher();
		ListView sets = (ListView) launcher.findViewById(R.id.mainList);
		System.out.println(launcher.getTitle() + " (" + launcher.getClass().getSimpleName() + ") offers:");
		// getChildCount counts only the rows laid out on screen, not the adapter's items.
		for (int i = 0; i < sets.getChildCount(); i++) {
			System.out.println("  " + ((TextView) sets.getChildAt(i)).getText());
		}
	}
}

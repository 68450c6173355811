/*
 * Shows an about and more-apps menu as a UITableView and maps each row tap to an action by its
 * position. onCreate inflates the layout, createList adds seven rows and registers
 * CustomClickListener, and commit is called after that. The listener's switch indexes must follow
 * the order in which rows were added: 0 opens an about dialog with clickable web links, and 1 to 6
 * start store, share or app-detail intents. When no app can handle one of these intents, the
 * exception is caught and a toast reports it.
 */
package com.tordedor.ramzan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

public class Example3Activity extends Activity {
	
	UITableView tableView;
	AlertDialog.Builder alert;
	private ImageView imgInfo,imgInfoSel;
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pop);
		
		// Must run after setContentView, since the view is looked up in the inflated pop layout.
		tableView = (UITableView) findViewById(R.id.tableView);
		createList();
		Log.d("MainActivity", "total items: " + tableView.getCount());
		// commit comes last, after createList has added every row and set the click listener.
		tableView.commit();
		
		
	}

	@Override
	public void onBackPressed() {
		// Finishes this screen on back press; nothing is returned to the caller.
		this.finish();
	}	
	
	/**
	 * Receives the zero-based index of the tapped row; for example, "Share App" is the third row
	 * added, so it arrives as 2 and sends the share intent.
	 */
	private class CustomClickListener implements UITableView.ClickListener {
		@Override
		public void onClick(int index) {		
			// One try block covers every case, so any intent with no matching activity ends in the
			// same toast instead of a crash.
			try {
			switch(index)
			{
			case 0 :
				SpannableString message = new SpannableString(getText(R.string.information_text));				
				// Some text contains links. Make them clickable.
				Linkify.addLinks(message, Linkify.WEB_URLS);				
				// Use a custom layout for the dialog, to contain a TextView.
				LinearLayout information  = (LinearLayout) getLayoutInflater().inflate(R.layout.information, null);

				TextView textView = (TextView)information.findViewById(R.id.information); 
				textView.setText(message);
				// This makes the links clickable.
				textView.setMovementMethod(LinkMovementMethod.getInstance());
				// The positive button has a null listener, so OK only dismisses the dialog.
				new AlertDialog.Builder(Example3Activity.this)
				.setIcon(R.drawable.app_icon)
				.setTitle(R.string.app_name)
				.setView(information)
				.setPositiveButton(android.R.string.ok, null)
				.create()
				.show();
			break;
			

			case 1 :
				Intent intent1 = new Intent(Intent.ACTION_VIEW);
				// The market scheme is resolved by an installed store app; if no activity handles
				// it, startActivity throws ActivityNotFoundException and a toast says so.
				intent1.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));
				startActivity(intent1);
				break;	
			
			
				
			// Share the Application 
			
			case 2 :
		        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		        sharingIntent.setType("text/plain");
		        String shareBody = "https://play.google.com/store/apps/details?id=com.tordedor.ramzan";
		        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Ramadan Duas Wallpapers");
		        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		        // The chooser lets the user pick the sharing app each time rather than a default
		        // handler.
		        startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;
				 
			// Rate App
			case 3 :
				Intent intent2 = new Intent(Intent.ACTION_VIEW);
				intent2.setData(Uri.parse("market://details?id=com.tordedor.ramzan"));
				startActivity(intent2); 
				// The thank-you toast appears only if startActivity returned; when no store
				// handles the intent, the exception skips it.
				Toast.makeText(Example3Activity.this, "Thank you for your Rating", Toast.LENGTH_SHORT).show();
			break;
				
				
				
		// More Apps	
		case 4:
        Intent ramadanAppIntent = new Intent(Intent.ACTION_VIEW);
        ramadanAppIntent.setData(Uri.parse("market://details?id=com.ramadan.ramadanwallpapers.ramadan2015"));
        startActivity(ramadanAppIntent); 
        	break;
        	
        	
		case 5:
        Intent eidAppIntent = new Intent(Intent.ACTION_VIEW);
        eidAppIntent.setData(Uri.parse("market://details?id=com.eidmubarak.eidwallpapers.ramadan"));
        startActivity(eidAppIntent); 
        	break;	
        	
        	
		case 6:	
	        Intent allahNamesAppIntent = new Intent(Intent.ACTION_VIEW);
	        allahNamesAppIntent.setData(Uri.parse("market://details?id=com.allahnames.asmaulhusna.ramadan"));
	        startActivity(allahNamesAppIntent); 
	        	break;		
			}
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(Example3Activity.this, "There is no app store installed.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Builds the menu list programmatically.
	 */
	private void createList() {		
		
		// A single listener instance serves all rows and tells them apart only by index.
		final CustomClickListener listener = new CustomClickListener();
		
		tableView.setClickListener(listener);
		
		// About App
		
		BasicItem itemAbout = new BasicItem("About App & Us");
		itemAbout.setDrawable(R.drawable.info);
		// First row added, so its taps arrive as index 0 and open the about dialog.
		tableView.addBasicItem(itemAbout);	
		
		
		
		// More Apps
		
		BasicItem itemMoreApps = new BasicItem("More Apps");
		itemMoreApps.setDrawable(R.drawable.googleplay);
		itemMoreApps.setSubtitle("Explore Our Apps");
		tableView.addBasicItem(itemMoreApps);	
		
		
		// Share App
		BasicItem itemShare = new BasicItem("Share App");
		itemShare.setDrawable(R.drawable.share);
		tableView.addBasicItem(itemShare);		
		
		// Rate app
		BasicItem itemRate = new BasicItem("Rate This App");
		itemRate.setDrawable(R.drawable.rate);
		itemRate.setSubtitle("You Know 5 Stars are Great.");
		tableView.addBasicItem(itemRate);		
		
		
		
		
		
		// Ramadan
		BasicItem itemRamadan = new BasicItem("Ramadan Wallpapers");
		// This row is index 4, and the two rows after it are 5 and 6, matching the app-detail
		// cases in the same order.
		itemRamadan.setDrawable(R.drawable.ramadan);
		itemRamadan.setSubtitle("Ramadan 2016");
		tableView.addBasicItem(itemRamadan);
		
		// Eid Wallpapers
		
		BasicItem itemEid = new BasicItem("Eid Mubarak Wallpapers");
		itemEid.setDrawable(R.drawable.eid);
		itemEid.setSubtitle("Best Eid Wallpapers");
		tableView.addBasicItem(itemEid);
		
		// 99 Names of Allah
		
		BasicItem itemAllah = new BasicItem("99 Names Of Allah");
		itemAllah.setDrawable(R.drawable.allahnames);
		itemAllah.setSubtitle("Asmaul Husna Wallpapers");
		tableView.addBasicItem(itemAllah);		
		
		
		
	}		
	
}

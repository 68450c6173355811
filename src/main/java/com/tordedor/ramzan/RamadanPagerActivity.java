/*
 * Shows a swipeable gallery of remote images and lets the user save the current one to external
 * storage, share it, or set it as wallpaper. onCreate picks one of three string-array resources of
 * image URLs from the intent's F_NO extra and hands it to ImagePagerAdapter, which loads each page
 * through the image loader. The page listener and the arrow buttons keep pos, currentImageUrl and
 * the count label in step with the visible page. The SdCard, Share and Wallpaper AsyncTasks read
 * currentImageUrl, download the image off the main thread, then report back on the main thread.
 * Each task and each page change also bumps its own counter, which decides when the shared
 * interstitial ad is shown or reloaded.
 */
package com.tordedor.ramzan;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.Vibrator;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RamadanPagerActivity extends BaseActivity {

	/**
	 * Bundle key for the visible page; onCreate gives a value saved under it priority over the
	 * IMAGE_POSITION extra, so the same page comes back after the activity is recreated.
	 */
	private static final String STATE_POSITION = "STATE_POSITION";
	Uri myUri, mySdUri;
	private ViewPager pager;
	private String currentImageUrl;
	private int year;

	Bitmap myBitmap;
	private SdCard taskSD;
	private Share taskShare;
	private Wallpaper wallTask;
	private DisplayImageOptions options;
	private ImageView fbhome, twhome;
	private ImageView galleryButton,shareButton,moreAppsPlusButton;
	private ImageView leftArrow,rightArrow,hand,pop;

	private InterstitialAd interstitial;
	AdRequest adRequest;
	/**
	 * Each counter gates the interstitial for one action. interflag starts at 3 and is checked
	 * against multiples of 7, so the first ad can show on the fifth page change (3, 4, 5, 6, then
	 * 7). interflagsd (multiples of 3) allows one on the second save. interflagshare (multiples of
	 * 5) allows one on the fourth share, and interflagwall (multiples of 7) on the sixth
	 * wallpaper.
	 */
	public int interflag = 3, interflagshare = 2, interflagsd = 2, interflagwall = 2;
	private Vibrator vibe;

	private ProgressDialog pDialog,pDialogshare;
	private ImageView nextBtn, previousBtn, backBtn,  saveBtn, wallpaperBtn,galleryBtn,moreBtn;
	private ImageView menuBtn, imageShareBtn;


	private int pagerPosition;
	String[] imageUrl1;
	private int changedposition;
	private String[] imageUrls;
	private String imageUrl;
	int pos;
	/**
	 * Chunk size in bytes that copyFile reads and writes per loop.
	 */
	private static final int BUFFER_SIZE = 1024;
	/**
	 * Selects the URL array: 0 is Arabic, 1 English, 2 Mix.
	 */
	int finalfno;
	TextView count, countTotal;

	/**
	 * Builds the ads, picks the image list, restores the page, sets up the pager and wires every
	 * button; the tasks depend on currentImageUrl being set at the end.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_pager);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("").build();
		adView.loadAd(adRequest);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitial.loadAd(adRequest);

		count = (TextView) findViewById(R.id.count);
		countTotal = (TextView) findViewById(R.id.counttotal);
		

		vibe = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

		Bundle bundle = getIntent().getExtras();
		// Bundle.getInt returns 0 for a missing key, so without extras the pager opens on the
		// first image, and a missing F_NO selects the Arabic array.
		pagerPosition = bundle.getInt(Extra.IMAGE_POSITION, 0);
		finalfno = bundle.getInt(Extra.F_NO);
		if (finalfno == 0) {
			imageUrls = getResources().getStringArray(R.array.Arabic);
		} else if (finalfno == 1) {
			imageUrls = getResources().getStringArray(R.array.English);
		} else if (finalfno == 2) {
			imageUrls = getResources().getStringArray(R.array.Mix);
		}

		if (savedInstanceState != null) {
			pagerPosition = savedInstanceState.getInt(STATE_POSITION);
		}

		// RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, halving bitmap memory. Images
		// are cached on disc and faded in over 300 ms, and failures show ic_error.
		options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).resetViewBeforeLoading().cacheOnDisc().imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new ImagePagerAdapter(imageUrls));
		pager.setCurrentItem(pagerPosition);
		// The label is 1-based, so position 0 shows "1"; countTotal shows the array length.
		count.setText(Integer.toString(pagerPosition + 1));
		previousBtn = (ImageView) findViewById(R.id.previousButton);
		nextBtn = (ImageView) findViewById(R.id.nextButton);
		backBtn = (ImageView) findViewById(R.id.backButton);
		saveBtn = (ImageView) findViewById(R.id.saveButton);
		wallpaperBtn = (ImageView) findViewById(R.id.wallpaperButton);
		menuBtn = (ImageView) findViewById(R.id.ShareBtn);
		imageShareBtn = (ImageView) findViewById(R.id.imageShareButton); 
		
		countTotal.setText(Integer.toString(imageUrls.length));
		
/** Onclick listener of previousButton*/

		pos = pagerPosition;

		previousBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// On the first page leftpos is -1, so the pager is not moved and the label stays
				// at "1".
				int leftpos = pos - 1;
				if (leftpos < 0) {
					count.setText("1");
				} else {
					pager.setCurrentItem(leftpos);
					count.setText(Integer.toString(leftpos + 1));
				}
			}
		});
		/** Onclick listener of Back Button*/

		backBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		/***** Share Button on click listner******/ 
		imageShareBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				taskShare = new Share();
				taskShare.execute(new String[] { "Share" });
			}
		});

		/** Onclick listener of Next Button*/
		nextBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int rightpos = pos + 1;
				// On the last page, e.g. pos 9 of 10, rightpos is 10, so the pager stays put and
				// the label shows the total.
				if (rightpos >= imageUrls.length) {
					count.setText(Integer.toString(imageUrls.length));
				} else {
					pager.setCurrentItem(rightpos);
					count.setText(Integer.toString(rightpos + 1));
				}
			}
		});

		/** Onclick listener of SD Card Button*/
		saveBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				taskSD = new SdCard(); 
				taskSD.execute(new String[] { "SdCard" });
			} 
		});

		/** Onclick listener of Wallpaper Button*/
		wallpaperBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				wallTask = new Wallpaper();
				wallTask.execute(new String[] { "Wallpaper" });
			}
		});

		/** Onclick listener of menuBtn, opens Example3Activity*/
		menuBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClass(RamadanPagerActivity.this, Example3Activity.class);
				startActivity(i);
			}
		});

		// setCurrentItem from the arrows also lands here when the page actually changes, so this
		// is the single place that refreshes pos, the URL and the label after a swipe or a button
		// press.
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				pos = position;
				// The save, share and wallpaper tasks all read this field when they run.
				currentImageUrl = imageUrls[pos];
				count.setText(Integer.toString(pos + 1));
 				// An ad shows only when one has finished loading and the counter is a multiple of
 				// 7. Otherwise the counter advances, and a fresh load is requested each time it
 				// reaches a multiple of 6.
 				if (interstitial.isLoaded()&&interflag%7==0) {
					interstitial.show();
					interflag++;
				}
				else
				{
					interflag++;
					if (interflag%6==0) {
					interstitial.loadAd(adRequest);
		         	}
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		// onPageSelected does not fire for the page set in onCreate, so currentImageUrl must be set here
		// or save, share and wallpaper would have no URL.
		currentImageUrl = imageUrls[pagerPosition];
	}
	


	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt(STATE_POSITION, pager.getCurrentItem());
	}

	/**
	 * Creates one page per URL and keeps no state of its own; the page to restore is carried by
	 * STATE_POSITION instead.
	 */
	private class ImagePagerAdapter extends PagerAdapter {

		private String[] images;
		private LayoutInflater inflater;

		ImagePagerAdapter(String[] images) {
			this.images = images;
			inflater = getLayoutInflater();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// ViewPager calls this for pages that move out of its kept window; the object is the
			// layout returned by instantiateItem.
			container.removeView((View) object);
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return images.length;
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			// Inflated with attachToRoot false so the layout is added explicitly below and
			// returned as the page's key object.
			View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
			ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
			final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
			// displayImage loads the URL in the background with the activity's options, and the
			// listener only toggles the page's spinner.
			imageLoader.displayImage(images[position], imageView, options, new SimpleImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri, View view) {
					spinner.setVisibility(View.VISIBLE);
				} 

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					// Every failure type takes the default branch and hides the spinner, leaving
					// the ic_error placeholder from the options.
					switch (failReason.getType()) {
					default:
						spinner.setVisibility(View.GONE);
						break;
					}

				}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					spinner.setVisibility(View.GONE);
				}
			});



			view.addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Holds because instantiateItem returns the page view itself as its key.
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null means the adapter adds nothing to the saved state.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

	/**
	 * Downloads the current image and writes it as a JPEG under a time-stamped name, returning the
	 * path on success or null on any failure.
	 */
	private class SdCard extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {

			// The dialog is indeterminate and cancelable; cancelling it dismisses it, cancels the
			// task and calls onBackPressed.
			pDialog = ProgressDialog.show(RamadanPagerActivity.this, "Please wait...", "Saving Image to SD Card ...", true, true,
					new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							pDialog.dismiss();
							taskSD.cancel(true);
							onBackPressed();
						}
					});
		}

		@SuppressWarnings("deprecation")
		@SuppressLint("SimpleDateFormat")
		@Override
		protected String doInBackground(String... params) {

			String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
			Log.e("extStorageDirectory", extStorageDirectory);
			// mkdir creates only this last directory level, inside the external storage root.
			File direct = new File(Environment.getExternalStorageDirectory() + "/TordeDor");
 			if (!direct.exists()) {
				direct.mkdir();
			}

			// The quoted '.jpeg' is copied literally, giving names like "yyyy-MM-dd HH-mm-ss.jpeg"
			// with dashes in place of colons; two saves within the same second map to the same
			// file.
			String filename = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss'.jpeg'").format(new Date());

			File file = new File(extStorageDirectory, "/TordeDor/" + filename); // the File to save the bitmap
			Log.e("file", file.toString());

			try {
				// If the stream cannot be decoded, decodeStream returns null and the toString call
				// below throws. The generic catch logs it and the method returns null, so the
				// failure toast is shown.
				InputStream in = (InputStream) new URL(currentImageUrl).getContent();
				Bitmap savebmp = BitmapFactory.decodeStream(in);
				in.close();
				Log.e("bitmap", savebmp.toString());

				OutputStream outStream = new FileOutputStream(file);
				// Quality 100 re-encodes at maximum JPEG quality whatever the source format.
				savebmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
				outStream.flush();
				outStream.close();
				// Asks the media scanner to add the new file so it can show up in gallery apps.
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
				return file.toString();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
				Log.i("Hub", "FileNotFoundException: " + e.toString());
			} catch (IOException e) {
				e.printStackTrace();
				Log.i("Hub", "IOException: " + e.toString());
			} catch (Exception e) {
				Log.e("Full Image Exception", e.toString());
			}

			return null;
		}

		@SuppressLint("ShowToast")
		@Override
		protected void onPostExecute(String result) {

			// result is the saved file, or null when the download or the write failed.
			Toast.makeText(RamadanPagerActivity.this, result != null ? "Image Saved to SD Card TordeDor Folder" : "Image could not be saved", Toast.LENGTH_SHORT).show();

			// Both branches reload the ad and advance the counter; only multiples of 3 show it
			// first.
			if (interflagsd % 3 == 0) {
				interstitial.show();
				interstitial.loadAd(adRequest);
				interflagsd++;
			} else {
				interstitial.loadAd(adRequest);
				interflagsd++;
			}
			vibe.vibrate(100);
			pDialog.dismiss();
			taskSD.cancel(true);
		}
	}

	/**
	 * Saves the current image under a name taken from its URL, then the main-thread step reads it
	 * back and offers it through a share chooser.
	 */
	private class Share extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {

			pDialogshare = ProgressDialog.show(RamadanPagerActivity.this, "Please wait...", "Share Image...", true, true,
					new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							pDialogshare.dismiss();
							taskShare.cancel(true);
							
							onBackPressed();
						}
					});
		}

		@SuppressWarnings("deprecation")
		@SuppressLint("SimpleDateFormat")
		@Override
		protected String doInBackground(String... params) {
			String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
			Log.e("extStorageDirectory", extStorageDirectory);
			File direct = new File(Environment.getExternalStorageDirectory()+ "/TordeDor");
	 		if (!direct.exists()) {
				direct.mkdir();
			}

			String strimgurl = currentImageUrl;
			Log.e("strimgurl", strimgurl);
			// Takes the text between the last '/' and the last '.', e.g. ".../img/moon.png" gives
			// "moon", saved as moon.jpg.
			String strfilename = strimgurl.substring(strimgurl.lastIndexOf("/") + 1,strimgurl.lastIndexOf("."));
			Log.e("strfilename", strfilename);
			
			File file = new File(extStorageDirectory,"/TordeDor/" + strfilename + ".jpg"); // the File to save the bitmap
			Log.e("file", file.toString());

			try {
				InputStream in = (InputStream) new URL(currentImageUrl).getContent();
				Bitmap savebmp = BitmapFactory.decodeStream(in);
				in.close();
				Log.e("bitmap", savebmp.toString());

				OutputStream outStream = new FileOutputStream(file);
				savebmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
				outStream.flush();
				outStream.close();
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

			} catch (FileNotFoundException e) {
				e.printStackTrace();
				Log.i("Hub", "FileNotFoundException: " + e.toString());
			} catch (IOException e) {
				e.printStackTrace();
				Log.i("Hub", "IOException: " + e.toString());
			} catch (Exception e) {
				Log.e("Full Image Exception", e.toString());
			}
			// Always returns null; onPostExecute checks the file instead to decide whether to
			// share.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			String strimgurl = currentImageUrl;
			Log.e("strimgurl", strimgurl);
			String strfilename = strimgurl.substring(strimgurl.lastIndexOf("/") + 1,strimgurl.lastIndexOf("."));
			Log.e("strfilename", strfilename);
 			// Sharing proceeds only when the file exists with a non-zero length. Otherwise no
 			// chooser appears, but the ad and vibration steps still run.
 			File mypath = new File(SplashScreen.direct_sd, strfilename + ".jpg");
			if (mypath.exists() && mypath.length() > 0) {
 				Log.e("mypath", mypath.toString());
				try {
					FileInputStream fi = new FileInputStream(mypath);
					Bitmap thumbnail = BitmapFactory.decodeStream(fi);
					fi.close();
 					File bitmapFile = new File(SplashScreen.direct_sd,strfilename + ".jpg");
					Log.e("mypath", bitmapFile.toString());
  			    	FileOutputStream fOut = new FileOutputStream(bitmapFile);
					BufferedOutputStream bos = new BufferedOutputStream(fOut);

					// The decoded image is compressed into memory first, then written to the file
					// in one buffered write.
					ByteArrayOutputStream bas = new ByteArrayOutputStream();
					thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bas);
					byte[] fileBytes = bas.toByteArray();
					bos.write(fileBytes);
					bos.flush();
					bos.close();
					myUri = Uri.fromFile(bitmapFile);
 					// An ACTION_SEND of type image/jpg carrying the file Uri as EXTRA_STREAM. The
 					// chooser lets the user pick any app that accepts it.
 					Intent email = new Intent(Intent.ACTION_SEND);
					email.setType("image/jpg");
					email.putExtra(Intent.EXTRA_EMAIL, ""); 
					email.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					email.putExtra(Intent.EXTRA_SUBJECT, "TordeDor " + strfilename);
					email.putExtra(Intent.EXTRA_STREAM, myUri);
					try {
						startActivity(Intent.createChooser(email, "Send mail..."));
					} catch (ActivityNotFoundException ex) {
						Toast.makeText(RamadanPagerActivity.this,"There are no email clients installed.",
								Toast.LENGTH_SHORT).show();
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
					Log.e("IOException", e.toString());
					Toast.makeText(RamadanPagerActivity.this,"There is no File Found.", Toast.LENGTH_SHORT).show();
				}
			}

			
			// Any exception from this media-scanner broadcast is swallowed, so sharing still
			// finishes normally.
			try {
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, myUri));
			} catch (Exception e) {

			}
			// Only a counter that is a multiple of 5 shows the ad before the reload.
			if (interflagshare % 5 == 0) {
				interstitial.show();
				interstitial.loadAd(adRequest);
				interflagshare++;
			} else {
				interstitial.loadAd(adRequest);
				interflagshare++;
			}
			vibe.vibrate(100);
 			pDialogshare.dismiss();
			taskShare.cancel(true);
		}
	}

	/**
	 * Downloads the current image into the myBitmap field off the main thread, then sets it as the
	 * system wallpaper on the main thread.
	 */
	private class Wallpaper extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			pDialog = ProgressDialog.show(RamadanPagerActivity.this, "Please wait...","Setting Image as a Wallpaper ...", true, true,
					new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							pDialog.dismiss();
							wallTask.cancel(true);
							onBackPressed();
						}
					});
		}

		@Override
		protected String doInBackground(String... params) {
			
			try {
				InputStream in = (InputStream) new URL(currentImageUrl).getContent();
				// decodeStream returns null for data it cannot decode, which onPostExecute treats
				// the same as a failed download.
				myBitmap = BitmapFactory.decodeStream(in);
				in.close();

			} catch (IOException e) {
				// Only IOException is caught here; the null bitmap makes onPostExecute report
				// failure.
				myBitmap = null;
			}
			return null;
		}

		@SuppressLint("ShowToast")
		@Override
		protected void onPostExecute(String result) {
			try {
				WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
				// Runs after doInBackground, so myBitmap holds that download's image, or null
				// when it failed.
				if (myBitmap == null) {
					throw new IOException("No image downloaded");
				}
				// setBitmap can also throw IOException, which ends in the same failure toast.
				myWallpaperManager.setBitmap(myBitmap);
				Toast.makeText(RamadanPagerActivity.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(RamadanPagerActivity.this, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
			}
			// Multiples of 7 show the ad; every run reloads it and advances the counter.
			if (interflagwall % 7 == 0) {
				interstitial.show();
				interstitial.loadAd(adRequest);
				interflagwall++;
			} else {
				interstitial.loadAd(adRequest);
				interflagwall++;
			}
			vibe.vibrate(100);
			pDialog.dismiss();
			wallTask.cancel(true);
		}
	}
	

	/**
	 * Copies everything from the input stream to the output stream.
	 */
	
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		// Reads up to BUFFER_SIZE bytes at a time and writes exactly the count read, stopping when
		// read returns -1. Neither stream is closed, so the caller keeps ownership of both.
		byte[] buffer = new byte[BUFFER_SIZE];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}
 
 
	
}

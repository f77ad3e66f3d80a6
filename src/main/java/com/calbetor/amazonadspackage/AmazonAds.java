/*
 * Shows Amazon banner ads inside the Unity player's view using two AdLayout slots. LoadAd builds
 * nextAdView if needed and loads it; when a load succeeds, the listener promotes it to
 * currentAdView, and any earlier current view is taken out of the container and kept as the next
 * slot. StartSession must run first, as it sets the container and the app key. The static
 * isAdActive flag, changed only by runnables posted to the main looper, decides whether a loaded
 * ad is attached or dropped.
 */
package com.calbetor.amazonadspackage;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.AdTargetingOptions;
import com.project.data.DataSaver;

public class AmazonAds  implements AdListener {
	
	 private static final String LOG_TAG = "AmazonAds";
	 private static final String APP_KEY = "sample-app-v1_pub-2";
	 public static AmazonAds m_instance;
	   static boolean isAdActive=true;
	 private ViewGroup adViewContainer;
	 private AdLayout currentAdView;
	 private AdLayout nextAdView;
	 private String EventHandler;
	 static Handler handler;
	
	 
	/**
	 * A new main-looper Handler replaces the static one on every call, even when the instance
	 * already exists.
	 */
	public static AmazonAds instance() {
		if (m_instance == null) {
			m_instance = new AmazonAds();
			
		}
		
		handler = new Handler(Looper.getMainLooper());

		return m_instance;
	}
	 
	 
	 public void StartSession(final String AppKey){
		 // The cast needs the Unity player's view to be a ViewGroup; banners are later added to
		 // and removed from it.
		 adViewContainer = (ViewGroup)DataSaver.instance().MainUnityPlayer.getView();
		 
		 
		//Enabling logging will let you see debug messages in logcat.
		 AdRegistration.enableLogging(true);

	        //Enabling testing will allow you to fetch test ads.
		 AdRegistration.enableTesting(true);
	        
	        //The following line must be called with the app key BEFORE loading an ad.
	        try{
	        	// A failure is only logged and does not reach the caller.
	        	AdRegistration.setAppKey(AppKey);
	        }catch(Exception e){
	            Log.e(LOG_TAG, "Exception thrown: " + e.toString());
	        }
		 
	 }
	 
	 public void DestroyAd(){
		 
		 Runnable myRunable = new Runnable(){
	            public void run(){
	            	
	            	if (currentAdView != null) {
						if (currentAdView != null)	currentAdView.setVisibility(View.INVISIBLE);
					}
					// While this flag is false, the next loaded ad is dropped instead of being
					// attached, the first one too.
					isAdActive = false;
	       
	            }
	        };
	        handler.post(myRunable);
		 
	 }
	 
	 public void LoadAd(){
		 Log.d(LOG_TAG, "LoadAd.");

		 // The next slot is built only when empty, on the first call or after ShowCurrentAd
		 // dropped it; otherwise the spare AdLayout left by the last swap, or one whose load
		 // failed, is loaded again.
		 if (nextAdView == null) {
			 Log.d(LOG_TAG, "LoadAd new next adview.");
			 

	        	
	        	// The display size is in pixels; dividing it by density gives dp for the banner
	        	// choice below.
	        	Display display = DataSaver.instance().MainActivity.getWindowManager().getDefaultDisplay();
	        	Point size = new Point();
	        	display.getSize(size);
	        	final float scale = DataSaver.instance().MainActivity.getApplicationContext().getResources().getDisplayMetrics().density;
	        	float bannerWidth =1024;
	        	float bannerHeight =50;
	        	AdSize BannerSize = AdSize.SIZE_1024x50;
	        	
	        	// Picks the widest banner that fits the display width in dp. For example, 800 dp
	        	// picks 600x90, and 500 dp picks 300x50.
	        	if(size.x / scale >=1024){
	        		
	        		BannerSize = AdSize.SIZE_1024x50;
	        		bannerWidth =1024;
	            	bannerHeight =50;
	        	}else if(size.x / scale >= 600){
	        		
	        		BannerSize = AdSize.SIZE_600x90;
	        		bannerWidth =600;
	            	bannerHeight =90;
	        	}else{
	        		
	        		BannerSize = AdSize.SIZE_300x50;
	        		bannerWidth =300;
	            	bannerHeight =50;
	        	}
	        	
	        	
	        	Log.v("Review","Size:X:" + size.x + ":Y:" + size.y + ":BannerSize:" + BannerSize + ":BannerWidth:" + bannerWidth +":bannerHeight:"+bannerHeight );


	        	nextAdView = new AdLayout( DataSaver.instance().MainActivity, BannerSize);
	        	
	        	
	        	// Sizes in dp are scaled to pixels, and the banner is placed at the top centre of
	        	// the container.
	        	FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)(bannerWidth * scale), (int)(bannerHeight * scale), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
	            // With density 2.0, a 300x50 banner gets 600 by 100 pixels.
	            nextAdView.setLayoutParams(layoutParams);
	            nextAdView.setListener(this); 
		 }
		 
         AdTargetingOptions adOptions = new AdTargetingOptions();
          nextAdView.loadAd(adOptions);
         
          
          // Views are touched only on the main thread, so showing the current banner and setting
          // the flag are posted, while the load itself starts on the calling thread.
          Runnable myRunable = new Runnable(){
              public void run(){
            	  
            	  if (currentAdView != null) {
            		  if (currentAdView != null)currentAdView.setVisibility(View.VISIBLE);
  				}
  				isAdActive = true;
         
              }
          };
          handler.post(myRunable);
          
	 }
	 
	 private void ShowCurrentAd() {
			Log.d(LOG_TAG, "ShowCurrentAd:IsActive:" + isAdActive);
			// When inactive, the newly promoted current view stays out of the container and the
			// spare next slot is discarded, so the following LoadAd builds a new AdLayout.
			if (!isAdActive) {
				nextAdView = null;
			} else {
				currentAdView.bringToFront();
				adViewContainer.addView(currentAdView);
			}

		}

		private void ShowNextAd() {
			Log.d(LOG_TAG, "ShowNextAd.");
			currentAdView.bringToFront();
			// The old banner is detached before the swap, then kept in nextAdView for the next
			// load.
			adViewContainer.removeView(currentAdView);
			AdLayout tmp = currentAdView;
			currentAdView = nextAdView;
			nextAdView = tmp;
			ShowCurrentAd();
		}

		private void SwapCurrentAd() {
			Log.d(LOG_TAG, "Ad SwapCurrentAd.");
			ShowNextAd();
		}
	 
	 
	 
	 @Override
		public void onAdCollapsed(AdLayout adView) {
		  Log.d(LOG_TAG, "Ad collapsed.");
			
		}

		@Override
		public void onAdFailedToLoad(AdLayout adView, AdError error) {
			// A failed load changes no slot, so the same nextAdView is loaded again on the next
			// LoadAd.
			Log.w(LOG_TAG, "Ad failed to load. Code: " + error.getCode() + ", Message: " + error.getMessage());

		}

		@Override
		public void onAdLoaded(AdLayout adView, AdProperties adProperties) {
			Log.d(LOG_TAG, adProperties.getAdType().toString() + " Ad loaded successfully.");

			 // On the first successful load there is no current view, so the loaded one is
			 // promoted directly and the next slot is emptied.
			 if (currentAdView != null) {
				 SwapCurrentAd();
				
			 } else {
				 currentAdView = nextAdView;
				 nextAdView = null;
					ShowCurrentAd();
			 }
			 
			 

		}

		@Override
		public void onAdExpanded(AdLayout adView) {
	    	Log.d(LOG_TAG, "Ad expanded.");
		}
	 
}

// Stand-in for the Amazon mobile ads SDK (not to be had here): a banner view that shows nothing.
// A load answers later on the main thread, as a network fetch would: loaded when an app key is
// registered, else failed.
package com.amazon.device.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdLayout extends View {
	private static final long FETCH_MILLIS = 100;
	private final AdSize adSize;
	private AdListener listener;

	public AdLayout(Activity activity, AdSize adSize) {
		super(activity);
		this.adSize = adSize;
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Ignores the targeting options and, unlike a real network fetch, fails only when no app key
	 * is set.
	 */
	public void loadAd(AdTargetingOptions options) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				if (AdRegistration.appKey == null) {
					listener.onAdFailedToLoad(AdLayout.this, new AdError("NO_APP_KEY", "No app key is registered"));
				} else {
					listener.onAdLoaded(AdLayout.this, new AdProperties("banner " + adSize));
				}
			}
		}, FETCH_MILLIS);
	}
}

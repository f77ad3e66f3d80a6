// Stand-in for the Amazon mobile ads SDK (not to be had here): what a banner reports.
package com.amazon.device.ads;

public interface AdListener {
	void onAdLoaded(AdLayout adView, AdProperties adProperties);

	void onAdFailedToLoad(AdLayout adView, AdError error);

	void onAdExpanded(AdLayout adView);

	void onAdCollapsed(AdLayout adView);
}

// Stand-in for the Amazon mobile ads SDK (not to be had here): what a loaded ad is.
package com.amazon.device.ads;

public class AdProperties {
	private final String adType;

	AdProperties(String adType) {
		this.adType = adType;
	}

	public String getAdType() {
		return adType;
	}
}

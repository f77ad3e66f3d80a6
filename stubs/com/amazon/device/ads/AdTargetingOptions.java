// Stand-in for the Amazon mobile ads SDK (not to be had here): no targeting is set.
package com.amazon.device.ads;

public class AdTargetingOptions {
}

// Stand-in for the Amazon ads SDK's AdProperties, handed to onAdLoaded (never, here).
package com.amazon.device.ads;

public class AdProperties {
}

// Stand-in for the Amazon ads SDK's AdTargetingOptions: with no ad network here, options change nothing.
package com.amazon.device.ads;

public class AdTargetingOptions {

    public AdTargetingOptions enableGeoLocation(boolean enable) {
        return this;
    }
}

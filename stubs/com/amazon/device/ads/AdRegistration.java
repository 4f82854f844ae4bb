// Stand-in for the Amazon ads SDK's AdRegistration: there is no ad network here to register with.
package com.amazon.device.ads;

public final class AdRegistration {

    private AdRegistration() {
    }

    public static void enableLogging(boolean enable) {
    }

    public static void enableTesting(boolean enable) {
    }

    public static void setAppKey(String appKey) {
    }
}

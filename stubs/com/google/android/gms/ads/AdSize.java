// Stand-in for the AdMob SDK's AdSize: only the BANNER size that the app asks for.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}

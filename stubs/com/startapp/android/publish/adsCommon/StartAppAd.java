// Stand-in for the StartApp SDK's StartAppAd. There is no ad network here: the splash shows
// nothing, loadAd gets no ad, and showAd has nothing to show.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig splashConfig) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void loadAd() {
    }

    public boolean showAd() {
        return false;
    }
}

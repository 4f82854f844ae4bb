// Stand-in for the Amazon ads SDK's interstitial. There is no ad network here: a load is answered
// later, on the main thread, with onAdFailedToLoad; a second loadAd while one is pending starts no
// second answer, and showAd has nothing to show.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private DefaultAdListener listener;
    private boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        return loadAd(new AdTargetingOptions());
    }

    public boolean loadAd(AdTargetingOptions options) {
        if (loading) {
            return false;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (listener != null) {
                    listener.onAdFailedToLoad(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
        return true;
    }

    public boolean showAd() {
        return false;
    }
}

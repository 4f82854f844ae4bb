// Stand-in for the Amazon ads SDK's banner view. There is no ad network here: every loadAd is
// answered later, on the main thread, with onAdFailedToLoad.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdLayout extends View implements Ad {

    private DefaultAdListener listener;

    public AdLayout(Context context) {
        super(context);
    }

    public void setTimeout(int timeout) {
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd(AdTargetingOptions options) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdLayout.this, AdError.NO_FILL);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

// Stand-in for Facebook Audience Network's Ad: every load answers no fill after a network-like delay.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    AdListener listener;

    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) listener.onError(this, new AdError("No fill"));
        }, 300);
    }
}

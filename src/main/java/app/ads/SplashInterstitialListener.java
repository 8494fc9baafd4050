/*
 * Listens to the splash interstitial and finishes the handshake when the ad is done after it. On
 * load, it shows the ad only if timeoutReached is set. On error, it records adFailed and leaves
 * the splash at once if timeoutReached is set. After the ad is dismissed, it always moves to
 * ActivityStart.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class SplashInterstitialListener extends AbstractAdListener {
    public final ActivitySplash splash;

    public SplashInterstitialListener(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Before the handshake has ended, nothing happens here; SplashTimeoutRunnable or
        // SplashConfigResponseListener will later find the ad loaded and show it.
        if (splash.timeoutReached) {
            ActivitySplash.getRetryHandler(splash).
                    removeCallbacks(ActivitySplash.getRetryRunnable(splash));
            final ProgressDialog progressDialog = new ProgressDialog(splash);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Ad Showing Please Wait..");
            progressDialog.show();
            new Handler().postDelayed(new SplashAdDelayRunnable(this, progressDialog), 1500);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Set even before the handshake ends, so the handshake's second event goes to
        // ActivityStart instead of waiting for the ad.
        splash.adFailed = true;
        if (splash.timeoutReached) {
            splash.startActivity(new Intent(splash, ActivityStart.class));
            splash.finish();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Finishing the splash after starting ActivityStart keeps Back from returning to it.
        splash.startActivity(new Intent(splash, ActivityStart.class));
        splash.finish();
    }
}

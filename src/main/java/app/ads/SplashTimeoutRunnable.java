/*
 * One half of the splash handshake it shares with SplashConfigResponseListener through
 * delayElapsed. Whichever runs first only sets the flag; the second decides how to leave the
 * splash.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class SplashTimeoutRunnable implements Runnable {
    public final ActivitySplash splash;

    public SplashTimeoutRunnable(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (splash.delayElapsed) {
            // The ad load already failed, so go straight to ActivityStart.
            if (splash.adFailed) {
                splash.startActivity(new Intent(splash, ActivityStart.class));
                splash.finish();
            } else if (splash.interstitialAd.isAdLoaded() && splash.interstitialAd != null) {
                ActivitySplash.getRetryHandler(splash).
                        removeCallbacks(ActivitySplash.getRetryRunnable(splash));
                final ProgressDialog progressDialog = new ProgressDialog(splash);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Ad Showing Please Wait..");
                progressDialog.show();

                new Handler().postDelayed(new ActivityAdDelayRunnable(this,progressDialog),1500);
            } else {
                // The ad is still loading; SplashInterstitialListener sees this flag and ends the
                // flow when the load succeeds or fails.
                splash.timeoutReached = true;
            }
        } else {
            splash.delayElapsed = true;
        }
    }
}

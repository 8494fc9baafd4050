/*
 * Posted by SplashTimeoutRunnable 1500 ms after the wait dialog appears; it closes that dialog and
 * then shows the splash activity's interstitial ad.
 */
package app.ads;

import android.app.ProgressDialog;

public class ActivityAdDelayRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final SplashTimeoutRunnable listener;

    public ActivityAdDelayRunnable(SplashTimeoutRunnable listener, ProgressDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        listener.splash.interstitialAd.show();
    }
}

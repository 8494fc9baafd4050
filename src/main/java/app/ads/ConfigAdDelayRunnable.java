/*
 * Posted by SplashConfigResponseListener 1500 ms after the wait dialog appears; it closes that
 * dialog and then shows the splash activity's interstitial ad.
 */
package app.ads;

import android.app.ProgressDialog;

public class ConfigAdDelayRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final SplashConfigResponseListener listener;

    public ConfigAdDelayRunnable(SplashConfigResponseListener listener, ProgressDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        listener.splash.interstitialAd.show();
    }
}

package app.ads;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Ad listener that only logs, except when an ad loads. Then it covers the screen with a dialog the
 * user cannot cancel.
 */
public class PreloadInterstitialListener implements InterstitialAdListener
{
    public final AdManager controller;

    public PreloadInterstitialListener(AdManager controller)
    {
        this.controller = controller;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("aaa", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("aaa", "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("aaa", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        // Show a waiting dialog, then the ad one second later
        try {
            // The dialog is kept on the controller, not in a local, so it stays reachable after
            // this callback returns.
            controller.progressDialog = new ProgressDialog(controller.context);
            controller.progressDialog.setMessage("Please wait ad is loading");
            controller.progressDialog.setIndeterminate(true);
            controller.progressDialog.setCancelable(false);
            controller.progressDialog.show();
            Handler handler = new Handler();
            // Create a runnable
            Runnable runnable = new DismissDialogRunnable(this);
            // The runnable is posted 1000 ms later, so the dialog stays up for about one second.
            handler.postDelayed(runnable, 1000);
        } catch (Exception e) {

        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("aaa", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Interstitial ad impression logged callback
        Log.d("aaa", "Interstitial ad impression logged!");
    }
}

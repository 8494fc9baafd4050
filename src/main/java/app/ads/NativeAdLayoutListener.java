/*
 * Listener for the native ad loaded by AdManager.loadNativeAd. It inflates the ad into the given
 * layout when the ad loads and asks for a new ad when loading fails. Every callback logs at error
 * level under the manager's logTag.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class NativeAdLayoutListener implements NativeAdListener {

    // class fields
    public final AdManager adManager;
    public final NativeAdLayout layout;

    // constructor
    public NativeAdLayoutListener(AdManager adManager, NativeAdLayout layout) {
        this.adManager = adManager;
        this.layout = layout;
    }

    // actual implementations of the functions

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(adManager.logTag, "Native ad is loaded and ready to be displayed!");
        // Skips stale callbacks: a later loadNativeAd call replaces nativeAd, so only the newest
        // ad is inflated.
        if (adManager.nativeAd != null && adManager.nativeAd == ad) {
            adManager.inflateNativeAd(adManager.nativeAd, layout);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(adManager.logTag, "Native ad failed to load: "
                + adError.getErrorMessage());
        // Retries at once with the same layout and a new listener, so each further failure starts
        // another load.
        adManager.loadNativeAd(layout);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e(adManager.logTag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(adManager.logTag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(adManager.logTag, "Native ad finished downloading all assets.");
    }

}

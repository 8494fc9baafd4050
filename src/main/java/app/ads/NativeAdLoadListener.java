/*
 * Loads a native ad for ActivityAds in two steps. When the ad data arrives it requests the media,
 * and only after the media has downloaded does it bind the ad into the screen through
 * bindFirstNativeAd. Errors, impressions and clicks do nothing, so a failed ad simply never
 * appears.
 */
package app.ads;

import android.annotation.SuppressLint;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class NativeAdLoadListener implements NativeAdListener {
    /**
     * This is the same NativeAd instance that these callbacks report on; it is the one downloaded
     * and bound.
     */
    public final NativeAd nativeAd;
    public final ActivityAds activity;

    public NativeAdLoadListener(ActivityAds activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void onError(Ad ad, AdError error) {
        // Do nothing
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Do nothing
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Do nothing
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        ActivityAds.bindFirstNativeAd(activity, nativeAd);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        nativeAd.downloadMedia();
    }
}

/*
 * Takes a native ad from load to display. When the ad loads, its media download starts. When the
 * media has downloaded, the ad goes to the activity, which binds it into its second slot. Errors,
 * clicks and impressions are ignored, so a failed ad is never shown.
 */
package app.ads;

import android.annotation.SuppressLint;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class AdMediaListener implements NativeAdListener {
    public final ActivityAds activity;
    public final NativeAd nativeAd;

    public AdMediaListener(ActivityAds activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        ActivityAds.bindSecondNativeAd(activity, nativeAd);
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The media download starts only here, so onMediaDownloaded can fire only after a
        // successful load.
        nativeAd.downloadMedia();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

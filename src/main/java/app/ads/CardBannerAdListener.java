package app.ads;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * Displays a native banner in a card in three steps: load, then download media, then inflate.
 */
public class CardBannerAdListener implements NativeAdListener
{

    public final AdManager controller;
    public final CardView adContainer;
    public final NativeAdLayout adLayout;

    public CardBannerAdListener(AdManager controller, CardView adContainer, NativeAdLayout adLayout)
    {
        this.controller = controller;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e(controller.logTag, "Native ad finished downloading all assets.");

        // The card is made visible only here, so it stays hidden until the ad can be drawn.
        adContainer.setVisibility(View.VISIBLE);
        controller.inflateNativeBannerAd(controller.bannerAd, adLayout);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        controller.loadNativeBannerAdWithListener(adLayout,adContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.e(controller.logTag, "Native ad is loaded and ready to be displayed!");
        // Ignore callbacks for an ad other than the current one
        if (controller.bannerAd == null || controller.bannerAd != ad) {
            return;
        }

        // Finishing the download triggers onMediaDownloaded, which shows and inflates the ad.
        controller.bannerAd.downloadMedia();

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked

        Log.e(controller.logTag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.e(controller.logTag, "Native ad impression logged!");
    }
}

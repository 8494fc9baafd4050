/*
 * Handles the banner from AdManager.loadNativeBannerAdWithListener in two steps. When the load
 * finishes, it asks for the media; once the media has downloaded, it shows the card and inflates
 * the banner into the layout. Clicks, errors and impressions are ignored.
 */
package app.ads;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class CardNativeBannerListener implements NativeAdListener {

    // class fields
    public final AdManager adManager;
    public final CardView card;
    public final NativeAdLayout layout;

    // constructor
    public CardNativeBannerListener(AdManager adManager, CardView card, NativeAdLayout layout) {
        this.adManager = adManager;
        this.card = card;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for an ad that is no longer the manager's current banner.
        if (adManager.bannerAd != null && adManager.bannerAd == ad) {
            adManager.bannerAd.downloadMedia();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        card.setVisibility(View.VISIBLE);
        adManager.inflateNativeBannerAd(adManager.bannerAd, layout);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

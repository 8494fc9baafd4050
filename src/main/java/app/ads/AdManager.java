/*
 * Loads Facebook Audience Network native, native banner and interstitial ads, and builds the
 * native views that show them. Each load method creates a fresh ad, stores it in a field and
 * attaches a listener. When the load finishes, the listeners in this package check that the loaded
 * ad is still the one in the field before calling back into inflateNativeAd or
 * inflateNativeBannerAd. Interstitials are either loaded ahead and shown later through showAd, or
 * created on demand for the caller to show.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.torneto.appstudio.wifihakerprank.R;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Shared instance made by getInstance; it keeps the context from the first call, and later
     * calls return it unchanged whatever context they pass.
     */
    public static AdManager instance;

    public Context context;
    public ProgressDialog progressDialog;

    public NativeAd nativeAd;
    public NativeBannerAd bannerAd;

    public InterstitialAd interstitialAdPreload;
    public InterstitialAd interstitialAdOnDemand;

    /**
     * Placement ids passed to every NativeBannerAd, NativeAd and InterstitialAd this class
     * creates.
     */
    public String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    public String nativePlacementId = "YOUR_NATIVE_PLACEMENT_ID";
    public String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";

    // Logcat tag
    public String logTag = "Ad_manager";

    public AdManager(Context context) {
        this.context = context;
    }

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    public void release() {
    }

    /**
     * Builds the native ad view from R.layout.nativ_custom inside nativeAdLayout and binds the
     * ad's text and click targets to it; NativeAdLayoutListener calls it once the ad has loaded.
     */
    public final void inflateNativeAd(NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Detaches the ad from any earlier view, since it is registered again at the end.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.nativ_custom, nativeAdLayout, false);
        // Inflated without attaching, so the view is added here; each call adds another child and
        // leaves earlier ones in place.
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Clears whatever the layout put in the AdChoices container and puts the options view
        // first.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ?
                View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the views that listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);
        // The sponsored label is not in the list, so only the title, body, call to action, icon
        // and social context take clicks; the media view and the icon are passed separately as the
        // ad's media targets.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Replaces nativeAd on every call, so a listener from an earlier call no longer matches the
     * field and skips inflating. NativeAdLayoutListener calls this again after a load error.
     */
    public void loadNativeAd(final NativeAdLayout nativeAdLayout) {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(context, nativePlacementId);

        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeAd.setAdListener(new NativeAdLayoutListener(this, nativeAdLayout));
        nativeAd.loadAd();
    }

    /**
     * Replaces bannerAd and loads it with a CardBannerAdListener; loadNativeBannerAdWithListener
     * follows the same steps with CardNativeBannerListener.
     */
    public void loadNativeBannerAd(final NativeAdLayout adContainer, final CardView cardView) {
        // Instantiate a NativeBannerAd object.
        bannerAd = new NativeBannerAd(context, bannerPlacementId);

        // Set a listener to get notified on changes or when the user interact with the ad.
        bannerAd.setAdListener(new CardBannerAdListener(this, cardView, adContainer));
        bannerAd.loadAd();
    }

    /**
     * Builds the banner view from R.layout.activity_ad_bottem1 inside the given container;
     * CardNativeBannerListener calls it after the banner's media has downloaded.
     */
    public final void inflateNativeBannerAd(final NativeBannerAd nativeBannerAd, NativeAdLayout nativeBannerAdContainer) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        View adView = inflater.inflate(R.layout.activity_ad_bottem1, nativeBannerAdContainer, false);
        nativeBannerAdContainer.addView(adView);

        // Adding the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeBannerAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        TextView sponsoredLabel = adView.findViewById(R.id.b_name);

        // The view held in sponsoredLabel shows the call-to-action text. It is hidden when the ad
        // has none, but its space is kept.
        sponsoredLabel.setText(nativeBannerAd.getAdCallToAction());
        sponsoredLabel.setVisibility(nativeBannerAd.hasCallToAction() ?
                View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        // The social-context view shows the ad's body text.
        nativeAdSocialContext.setText(nativeBannerAd.getAdBodyText());

        // Register the views that listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(sponsoredLabel);
        clickableViews.add(nativeAdIconView);
        clickableViews.add(nativeAdSocialContext);
        // The icon view is the only media target; the title, the call-to-action label, the icon
        // and the body view take clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Replaces interstitialAdPreload with a new ad and starts loading it; showAd shows it later,
     * but only once it has loaded.
     */
    public void loadInterstitialAd() {
        interstitialAdPreload = new InterstitialAd(context, interstitialPlacementId);
        interstitialAdPreload.loadAd();
        interstitialAdPreload.setAdListener(new PreloadInterstitialListener(this));
    }

    /**
     * Shows the preloaded interstitial only when one exists and has finished loading; otherwise
     * nothing happens and no new load starts.
     */
    public void showAd() {
        if (interstitialAdPreload != null && interstitialAdPreload.isAdLoaded()) {
            interstitialAdPreload.show();
        }
    }

    /**
     * Replaces bannerAd and attaches CardNativeBannerListener. That listener downloads the media
     * once the ad loads, then makes cardView visible and inflates the banner.
     */
    public void loadNativeBannerAdWithListener(final NativeAdLayout adContainer, final CardView cardView) {
        // Instantiate a NativeBannerAd object.
        bannerAd = new NativeBannerAd(context, bannerPlacementId);
        // Set a listener to get notified on changes or when the user interact with the ad.
        NativeAdListener myListener = new CardNativeBannerListener(this, cardView, adContainer);

        // Set the listener
        bannerAd.setAdListener(myListener);

        // Request an ad
        bannerAd.loadAd();
    }

    /**
     * Starts loading a new interstitial, keeps it in interstitialAdOnDemand and returns it at
     * once, so the returned ad may not be loaded yet.
     */
    public InterstitialAd createInterstitialAd() {
        interstitialAdOnDemand = new InterstitialAd(context, interstitialPlacementId);
        interstitialAdOnDemand.loadAd();
        return interstitialAdOnDemand;
    }
}

// Stand-in for Facebook Audience Network's AbstractAdListener.
package com.facebook.ads;

public abstract class AbstractAdListener implements InterstitialAdListener {
    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}

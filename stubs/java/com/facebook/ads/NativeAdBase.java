// Stand-in for Facebook Audience Network's NativeAdBase: never loaded, so it has no content.
package com.facebook.ads;

import android.content.Context;

/**
 * Unlike Audience Network's ads, these getters always give null or false, and downloadMedia and
 * unregisterView do nothing.
 */
public abstract class NativeAdBase extends Ad {
    public NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void downloadMedia() {
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }
}

// Stand-in for Facebook Audience Network's AudienceNetworkAds: nothing to initialise.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

    /**
     * Fixed false here; the SDK reports whether the code is running in its own ads process.
     */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}

/*
 * A RecyclerView smooth scroller whose speed is tied to screen density.
 */
package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class DensityScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public DensityScroller(ActivityAds activity, Context context) {
        super(context);
    }

    /**
     * Integer division happens before the float conversion. At 480 dpi, 10000 / 480 gives 20, so
     * scrolling takes 20 ms per pixel.
     */
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 10000 / displayMetrics.densityDpi;
    }
}

/*
 * Runs the tap sequence for one item in the ad list. It zooms the item's icon out, shows a
 * spinning progress view, then hides it and opens that app's store page. The item view holder and
 * index are fixed per listener, so each row gets its own listener.
 */
package app.ads;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityAds;

public class ZoomOutClickListener implements View.OnClickListener {
    public final ActivityAds.AdItemAdapter.AdItemViewHolder item;
    public final int index;
    public final ActivityAds.AdItemAdapter owner;

    public ZoomOutClickListener(ActivityAds.AdItemAdapter owner, ActivityAds.AdItemAdapter.AdItemViewHolder item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }

    public void onClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(owner.activity, R.anim.zoom_out);
        anim.setFillAfter(false);
        item.appIcon.startAnimation(anim);
        // Both delays count from the click. The progress view shows at 500 ms and spins for about
        // 2000 ms until the store opens at 2500 ms.
        new Handler().postDelayed(new AnimateShowRunnable(this), 500);
        new Handler().postDelayed(new HideAndOpenStoreRunnable(this), 2500);
    }
}

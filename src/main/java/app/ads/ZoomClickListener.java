/*
 * Click handler for one item of ActivityBack's app list that plays a timed sequence. The icon
 * zooms out at once, RevealAnimationTask shows a spinning progress view after 500 ms, and
 * OpenStoreRunnable hides it and opens the store page after 2500 ms.
 */
package app.ads;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

public class ZoomClickListener implements View.OnClickListener {
    public final int position;
    public final ActivityBack.AppListAdapter outerAdapter;
    public final ActivityBack.AppListAdapter.AppListViewHolder itemHolder;

    public ZoomClickListener(ActivityBack.AppListAdapter outerAdapter, ActivityBack.AppListAdapter.AppListViewHolder itemHolder, int position) {
        this.outerAdapter = outerAdapter;
        this.itemHolder = itemHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Animation zoomOut = AnimationUtils.loadAnimation(outerAdapter.activity, R.anim.zoom_out);
        zoomOut.setFillAfter(false);
        itemHolder.appIcon.startAnimation(zoomOut);
        // Both delays count from the click, and each click posts its own pair of runnables.
        new Handler().postDelayed(new RevealAnimationTask(this), 500);
        new Handler().postDelayed(new OpenStoreRunnable(this), 2500);
    }
}

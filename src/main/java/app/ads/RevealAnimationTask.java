/*
 * Second step of ZoomClickListener's sequence, run 500 ms after the click; it shows the item's
 * progress view and starts the rotate animation on it.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torneto.appstudio.wifihakerprank.R;

public class RevealAnimationTask implements Runnable {
    public final ZoomClickListener host;

    public RevealAnimationTask(ZoomClickListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.itemHolder.progressView.setVisibility(View.VISIBLE);
        Animation reveal = AnimationUtils.loadAnimation(host.outerAdapter.activity, R.anim.rotate);
        // With fill-after off, the view returns to its unrotated state when the animation ends.
        reveal.setFillAfter(false);
        host.itemHolder.progressView.startAnimation(reveal);
    }
}

/*
 * Shows the tapped item's progress view and spins it with the rotate animation.
 * ZoomOutClickListener runs this after a delay, before the store page opens.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torneto.appstudio.wifihakerprank.R;

public class AnimateShowRunnable implements Runnable {
    public final ZoomOutClickListener owner;

    public AnimateShowRunnable(ZoomOutClickListener owner) {
        this.owner = owner;
    }

    public void run() {
        owner.item.progressView.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(owner.owner.activity, R.anim.rotate);
        // With fillAfter off, the view goes back to its unrotated state when the animation ends.
        anim.setFillAfter(false);
        owner.item.progressView.startAnimation(anim);
    }
}

/*
 * Animation listener that holds the start screen. Its start, end and repeat callbacks take no
 * action, so only the animation's own settings decide how the zoom-in plays and ends.
 */
package app.click;

import android.view.animation.Animation;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawerStartapp;

public class ZoomInAnimationListener implements Animation.AnimationListener {
    public final FirstActivityDrawerStartapp owner;

    public ZoomInAnimationListener(FirstActivityDrawerStartapp owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

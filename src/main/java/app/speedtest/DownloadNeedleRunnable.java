/*
 * Moves the speedometer needle and updates the live download figure. It rotates the needle about
 * its centre from MainActivity.previousNeedleAngle to MainActivity.needleAngle over 100 ms at
 * constant speed, keeping the animation in the shared state. It then writes the result's current
 * rate, formatted by the controller's decimalFormat.
 */
package app.speedtest;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.speedtest.measurement.DownloadResult;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SpeedMeter.MainActivity;

public class DownloadNeedleRunnable implements Runnable {
    public final SpeedTestState state;
    public final DownloadResult result;

    public DownloadNeedleRunnable(SpeedTestState state, DownloadResult downloadResult) {
        this.state = state;
        result = downloadResult;
    }

    @Override
    public void run() {
        // Both angles are static fields read when this runs, so they must hold the new values
        // before the runnable is posted.
        state.needleAnimation = new RotateAnimation(MainActivity.previousNeedleAngle, MainActivity.needleAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        state.needleAnimation.setInterpolator(new LinearInterpolator());
        state.needleAnimation.setDuration(100);
        state.needle.startAnimation(state.needleAnimation);
        state.downloadText.setText(state.controller.decimalFormat.format(result.currentRate) + " Mbps");
    }
}

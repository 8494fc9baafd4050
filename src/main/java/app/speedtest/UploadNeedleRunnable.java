/*
 * Moves the speedometer needle and updates the live upload figure. The needle turns about its
 * centre from MainActivity.previousNeedleAngle to MainActivity.needleAngle over 100 ms, linearly,
 * and the animation is stored in the shared state. The upload label then shows getCurrentRate()
 * through the controller's decimalFormat.
 */
package app.speedtest;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.speedtest.measurement.UploadResult;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SpeedMeter.MainActivity;

public class UploadNeedleRunnable implements Runnable {
    public final SpeedTestState state;
    public final UploadResult result;

    public UploadNeedleRunnable(SpeedTestState state, UploadResult result) {
        this.state = state;
        this.result = result;
    }

    @Override
    public void run() {
        // The angles are static and read at run time, so the caller sets them before posting.
        state.needleAnimation = new RotateAnimation(MainActivity.previousNeedleAngle, MainActivity.needleAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        state.needleAnimation.setInterpolator(new LinearInterpolator());
        state.needleAnimation.setDuration(100);
        state.needle.startAnimation(state.needleAnimation);
        state.uploadText.setText(state.controller.decimalFormat.format(result.getCurrentRate()) + " Mbps");
    }
}

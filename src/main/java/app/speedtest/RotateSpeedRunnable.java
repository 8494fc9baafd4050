package app.speedtest;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.speedtest.measurement.UploadResult;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SpeedMeter.MainActivity;

public class RotateSpeedRunnable implements Runnable {
    public final SpeedTestState state;
    public final UploadResult result;

    public RotateSpeedRunnable(SpeedTestState state, UploadResult result) {
        this.state = state;
        this.result = result;
    }

    @Override
    public void run() {
        state.needleAnimation = new RotateAnimation(MainActivity.speedIndex, MainActivity.maxSpeedIndex, 1, 0.5f, 1, 0.5f);
        state.needleAnimation.setInterpolator(new LinearInterpolator());
        state.needleAnimation.setDuration(100);
        state.needle.startAnimation(state.needleAnimation);
        state.uploadText.setText(state.controller.decimalFormat.format(result.getCurrentRate()) + " Mbps");
    }
}

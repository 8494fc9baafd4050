package app.speedtest;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.speedtest.measurement.DownloadResult;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SpeedMeter.MainActivity;

public class RotateAnimRunnable implements Runnable {
    public final SpeedTestState state;
    public final DownloadResult result;

    public RotateAnimRunnable(SpeedTestState state, DownloadResult downloadResult) {
        this.state = state;
        result = downloadResult;
    }

    @Override
    public void run() {
        state.needleAnimation = new RotateAnimation(MainActivity.speedIndex, MainActivity.maxSpeedIndex, 1, 0.5f, 1, 0.5f);
        state.needleAnimation.setInterpolator(new LinearInterpolator());
        state.needleAnimation.setDuration(100);
        state.needle.startAnimation(state.needleAnimation);
        state.downloadText.setText(state.controller.decimalFormat.format(result.currentRate) + " Mbps");
    }
}

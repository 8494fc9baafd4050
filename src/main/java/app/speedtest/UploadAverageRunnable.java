/*
 * Shows the final average upload rate in the upload label with a Mbps suffix, rounded to two
 * decimals by the result's round method and then formatted by decimalFormat.
 */
package app.speedtest;

import app.speedtest.measurement.UploadResult;

public class UploadAverageRunnable implements Runnable {
    public final SpeedTestState state;
    public final UploadResult result;

    public UploadAverageRunnable(SpeedTestState state, UploadResult result) {
        this.state = state;
        this.result = result;
    }

    @Override
    public void run() {
        state.uploadText.setText(state.controller.decimalFormat.format(result.round(result.averageRate, 2)) + " Mbps");
    }
}

/*
 * Shows the final average download rate in the download label with a Mbps suffix. The rate is
 * rounded to two decimals by the result's round method, then formatted by the controller's
 * decimalFormat.
 */
package app.speedtest;

import app.speedtest.measurement.DownloadResult;

public class DownloadAverageRunnable implements Runnable {
    public final SpeedTestState state;
    public final DownloadResult result;

    public DownloadAverageRunnable(SpeedTestState state, DownloadResult result) {
        this.state = state;
        this.result = result;
    }

    @Override
    public void run() {
        state.downloadText.setText(state.controller.decimalFormat.format(result.round(result.averageRate, 2)) + " Mbps");
    }
}

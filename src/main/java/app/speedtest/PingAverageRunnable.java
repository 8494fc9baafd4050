/*
 * Writes the final average ping from a PingResult into the ping label with an ms suffix; only the
 * controller's decimalFormat is applied, with no extra rounding step.
 */
package app.speedtest;

import app.speedtest.measurement.PingResult;

public class PingAverageRunnable implements Runnable {
    public final SpeedTestState state;
    public final PingResult result;

    public PingAverageRunnable(SpeedTestState state, PingResult result) {
        this.state = state;
        this.result = result;
    }

    @Override
    public void run() {
        state.pingText.setText(state.controller.decimalFormat.format(result.averagePing) + " ms");
    }
}

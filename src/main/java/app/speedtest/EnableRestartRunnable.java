/*
 * Re-enables the controller's start button and relabels it "Restart Test" at 16 sp, replacing the
 * smaller sizes used for host messages.
 */
package app.speedtest;

public class EnableRestartRunnable implements Runnable {
    public final SpeedTestState state;

    public EnableRestartRunnable(SpeedTestState state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.controller.startButton.setEnabled(true);
        state.controller.startButton.setTextSize(16.0f);
        state.controller.startButton.setText("Restart Test");
    }
}

/*
 * Sets the start button label to a server-selection message, leaving its text size and enabled
 * state unchanged.
 */
package app.speedtest;

public class SelectingServerRunnable implements Runnable {
    public final SpeedTestState state;

    public SelectingServerRunnable(SpeedTestState state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.controller.startButton.setText("Selecting best server based on ping...");
    }
}

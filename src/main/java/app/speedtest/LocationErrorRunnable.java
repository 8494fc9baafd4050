/*
 * Replaces the start button label with a host-location error message, set at 12 sp, and leaves the
 * button's enabled state as it is.
 */
package app.speedtest;

public class LocationErrorRunnable implements Runnable {
    public final SpeedTestState state;

    public LocationErrorRunnable(SpeedTestState state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.controller.startButton.setTextSize(12.0f);
        state.controller.startButton.setText("There was a problem in getting Host Location. Try again later.");
    }
}

/*
 * Shows a long "No Connection..." toast through the application context. It then puts the start
 * button back to an enabled "Restart Test" state at 16 sp, the same state EnableRestartRunnable
 * sets.
 */
package app.speedtest;

import android.widget.Toast;

public class NoConnectionRunnable implements Runnable {
    public final SpeedTestState state;

    public NoConnectionRunnable(SpeedTestState state) {
        this.state = state;
    }

    @Override
    public void run() {
        Toast.makeText(state.controller.activity.getApplicationContext(), "No Connection...", Toast.LENGTH_LONG).show();
        state.controller.startButton.setEnabled(true);
        state.controller.startButton.setTextSize(16.0f);
        state.controller.startButton.setText("Restart Test");
    }
}

/*
 * Runnable that sets the signal activity's hint text and shows the given status after a "Signal
 * Strength: " prefix; it changes views, so it has to run on the UI thread.
 */
package app.signal;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SignalTest.SignalActivity;

public class SignalStatusRunnable implements Runnable {
    public final SignalActivity activity;
    public final String status;

    public SignalStatusRunnable(SignalActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void run() {
        activity.hintText.setText("*Pleae move around to find the Strongest connection Spot");
        activity.strengthText.setText("Signal Strength: " + status);
    }
}

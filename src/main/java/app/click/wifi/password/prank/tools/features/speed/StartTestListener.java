/*
 * Start button handler for the speed meter. It disables the button, creates and starts the
 * activity's shared speedTask only if none exists yet, and then starts a new SpeedTestState on a
 * fresh background thread for every click.
 */
package app.click.wifi.password.prank.tools.features.speed;

import android.view.View;
import android.widget.Button;

import app.speedtest.SpeedTestState;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SpeedMeter.MainActivity;

import java.text.DecimalFormat;

public class StartTestListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Button startButton;
    public final DecimalFormat decimalFormat;

    public StartTestListener(MainActivity activity, Button startButton, DecimalFormat decimalFormat) {
        this.activity = activity;
        this.startButton = startButton;
        this.decimalFormat = decimalFormat;
    }

    @Override
    public void onClick(View view) {
        // Disabled first so that further taps cannot queue more runs; this class never turns the
        // button back on.
        startButton.setEnabled(false);
        // speedTask lives on the activity and is reused across clicks; a new one is made only
        // while the field is null.
        if (activity.speedTask == null) {
            activity.speedTask = new SpeedTask();
            activity.speedTask.start();
        }
        new Thread(new SpeedTestState(this)).start();
    }
}

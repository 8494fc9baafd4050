/*
 * TimerTask that, on each tick, posts its work to the activity's UI handler, so the view updates
 * run on that handler's thread rather than on the timer thread. Each tick appends the next line to
 * outputText and shows the whole text. Once every line is shown, a tick stops the progress and
 * opens RESActivity with the Wi-Fi name as an extra.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker;

import android.content.Intent;

import java.util.TimerTask;

public class HackingProgressTask extends TimerTask {
    public final WifiHackingActivity activity;

    public HackingProgressTask(WifiHackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uiHandler.post(() -> {
            // lineIndex is read and advanced only inside the posted runnable. For example, with 3
            // lines, ticks one to three each append a line and the fourth tick takes the finishing
            // branch.
            if (activity.lineIndex < activity.lines.length) {
                activity.outputText += activity.lines[activity.lineIndex] + "\n";
                activity.outputView.setText(activity.outputText);
                activity.lineIndex++;
            } else {
                activity.stopProgress();
                // The wifiName extra is how the result screen learns which network was shown.
                Intent intent = new Intent(activity, RESActivity.class);
                intent.putExtra("wifiName", activity.wifiName);
                activity.startActivity(intent);
            }
        });
    }
}

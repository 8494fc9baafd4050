/*
 * Runnable that sets the activity's public exit flag back to false each time it runs.
 */
package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

public class ExitHintResetTask implements Runnable {
    public final ActivityBack activity;

    public ExitHintResetTask(ActivityBack activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exit = false;
    }
}

/*
 * Reveals entries from a string array one at a time in the security activity's status list. Each
 * time the countdown finishes, the entry at the activity's checkedCount is appended, the count is
 * advanced, and the activity's countdownTimer is started again; this stops once the count reaches
 * 5.
 */
package app.countdown;

import android.os.CountDownTimer;
import android.util.Log;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.SecurityTest.SecurityActivity;

public class PasswordCountdownTimer extends CountDownTimer {

    public final SecurityActivity activity;
    public final String[] passwords;

    public PasswordCountdownTimer(SecurityActivity activity, long millisInFuture, long countDownInterval, String[] passwords) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.passwords = passwords;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        try {
            final int index = activity.checkedCount;
            // Only indices 0 to 4 are shown. A passwords array shorter than five throws an index
            // exception here, which the catch below logs.
            if (index < 5) {
                activity.statusAdapter.add(passwords[index]);
                activity.statusAdapter.notifyDataSetChanged();
                activity.checkedCount = index + 1;
                activity.countdownTimer.start();
            } else {
                activity.countdownTimer.cancel();
            }
        } catch (Exception e) {
            Log.e("Error", "Error: " + e.toString());
        }
    }
}

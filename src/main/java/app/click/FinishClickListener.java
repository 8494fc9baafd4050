/*
 * Closes the result activity when its view is tapped, returning to the screen below it on the back
 * stack.
 */
package app.click;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.RESActivity;

public class FinishClickListener implements View.OnClickListener {
    public final RESActivity activity;

    public FinishClickListener(RESActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}

/*
 * Handles a tap on the Wi-Fi check option. When the owner's check for this option returns true, it
 * requests coarse location with a WifiActionCallback, which opens the Wi-Fi screen only after the
 * permission is granted.
 */
package app.click;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawerStartapp;

public class WifiCheckClickListener implements View.OnClickListener {
    public final FirstActivityDrawerStartapp owner;

    public WifiCheckClickListener(FirstActivityDrawerStartapp owner2) {
        this.owner = owner2;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.requestWriteSettingsForFirstOption()) {
            FirstActivityDrawerStartapp.requestCoarseLocationFrom(this.owner, new WifiActionCallback(this));
        } else {
            this.owner.requestWriteSettingsForFirstOption();
        }
    }
}

/*
 * Handles a tap on the connect option. When the owner's check for this option returns true, it
 * requests coarse location and passes a ConnectCallback, which opens the Connect screen only after
 * the permission is granted.
 */
package app.click;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawerStartapp;

public class ConnectClickListener implements View.OnClickListener {
    public final FirstActivityDrawerStartapp owner;

    public ConnectClickListener(FirstActivityDrawerStartapp owner2) {
        this.owner = owner2;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.requestWriteSettingsForSecondOption()) {
            FirstActivityDrawerStartapp.requestCoarseLocationFrom(this.owner, new ConnectCallback(this));
        } else {
            this.owner.requestWriteSettingsForSecondOption();
        }
    }
}

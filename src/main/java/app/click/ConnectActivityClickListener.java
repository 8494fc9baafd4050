/*
 * Opens the Connect screen from the result activity when the bound view is tapped, using the
 * activity held since construction as both context and launcher.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Connect.Connect;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.RESActivity;

public class ConnectActivityClickListener implements View.OnClickListener {
    public final RESActivity activity;

    public ConnectActivityClickListener(RESActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View view) {
        RESActivity resActivity = this.activity;
        resActivity.startActivity(new Intent(resActivity, Connect.class));
    }
}

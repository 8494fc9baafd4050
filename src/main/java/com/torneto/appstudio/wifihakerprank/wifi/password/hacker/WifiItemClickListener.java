/*
 * List item handler that stores the tapped row's SSID in selectedSsid and then opens the hacking
 * screen.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker;

import android.view.View;
import android.widget.AdapterView;

public class WifiItemClickListener implements AdapterView.OnItemClickListener {
    public final WIFIActivity activity;

    public WifiItemClickListener(WIFIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position indexes ssidList directly, so the list's rows must match ssidList one
        // to one and in the same order.
        activity.selectedSsid = activity.ssidList.get(position);
        activity.openHackingScreen();
    }
}

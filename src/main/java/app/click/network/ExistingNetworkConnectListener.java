/*
 * Connects to a network the Connect screen already has saved. On the dialog's positive button, it
 * finds the first saved configuration whose SSID matches and makes it current. It then
 * disconnects, re-adds that configuration with WPA-PSK key management, and reconnects.
 */
package app.click.network;

import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Connect.Connect;

public class ExistingNetworkConnectListener implements DialogInterface.OnClickListener {
    public final NetworkItemClickListener owner;
    public final String ssid;

    public ExistingNetworkConnectListener(NetworkItemClickListener owner2, String ssid) {
        this.owner = owner2;
        this.ssid = ssid;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        for (WifiConfiguration wifiConfiguration : this.owner.connect.savedConfigs) {
            // Stored SSIDs carry surrounding quotes, so the plain name is wrapped before
            // comparing; case is ignored, and the first match ends the loop.
            if (wifiConfiguration.SSID.equalsIgnoreCase("\"" + this.ssid + "\"")) {
                this.owner.connect.currentConfig = wifiConfiguration;
                Connect.wifiManager.disconnect();
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                int addNetwork = Connect.wifiManager.addNetwork(this.owner.connect.currentConfig);
                // addNetwork returns -1 on failure; only a real network id is enabled and
                // reconnected.
                if (addNetwork > -1) {
                    Connect.wifiManager.enableNetwork(addNetwork, true);
                    Connect.wifiManager.reconnect();
                }
                break;
            }
        }
    }
}

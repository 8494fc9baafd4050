/*
 * Builds a new WPA personal configuration from the SSID and the password typed into the dialog,
 * then registers it with the Wi-Fi manager. If Wi-Fi is off, it is switched on; otherwise the
 * current link is dropped first. The new network id is then enabled with the other networks
 * disabled, and a reconnect is requested.
 */
package app.click.network;

import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;
import android.widget.EditText;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Connect.Connect;

public class WifiCreateClickListener implements DialogInterface.OnClickListener {
    public final EditText passwordField;
    public final String ssid;

    public WifiCreateClickListener(NetworkItemClickListener networkItemClickListener, String str, EditText editText) {
        this.ssid = str;
        this.passwordField = editText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        StringBuilder quotedSsid = new StringBuilder("\"").append(this.ssid);
        quotedSsid.append("\"");
        wifiConfiguration.SSID = quotedSsid.toString();
        // The password is read at click time and wrapped in quotes, which the platform treats as
        // an ASCII passphrase rather than a hex key.
        StringBuilder quotedPassword = new StringBuilder("\"").append(this.passwordField.getText().toString());
        quotedPassword.append("\"");
        wifiConfiguration.preSharedKey = quotedPassword.toString();
        // TKIP and CCMP are both allowed for group and pairwise ciphers, so either cipher setup on
        // the access point can match; the protocol is limited to RSN.
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
        int addNetwork = Connect.wifiManager.addNetwork(wifiConfiguration);
        if (Connect.wifiManager.isWifiEnabled()) {
            Connect.wifiManager.disconnect();
        } else {
            Connect.wifiManager.setWifiEnabled(true);
        }
        Connect.wifiManager.enableNetwork(addNetwork, true);
        Connect.wifiManager.reconnect();
    }
}

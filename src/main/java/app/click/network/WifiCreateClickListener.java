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
        StringBuilder state = new StringBuilder("\"").append(this.ssid);
        state.append("\"");
        wifiConfiguration.SSID = state.toString();
        StringBuilder state2 = new StringBuilder("\"").append(this.passwordField.getText().toString());
        state2.append("\"");
        wifiConfiguration.preSharedKey = state2.toString();
        wifiConfiguration.allowedGroupCiphers.set(2);
        wifiConfiguration.allowedGroupCiphers.set(3);
        wifiConfiguration.allowedKeyManagement.set(1);
        wifiConfiguration.allowedPairwiseCiphers.set(1);
        wifiConfiguration.allowedPairwiseCiphers.set(2);
        wifiConfiguration.allowedProtocols.set(1);
        wifiConfiguration.status = 2;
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

package app.click.network;

import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import b.a.a.n;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Connect.Connect;

import java.util.List;

public class NetworkItemClickListener implements AdapterView.OnItemClickListener {
    public final Connect connect;

    public NetworkItemClickListener(Connect connect2) {
        this.connect = connect2;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Connect.getAdHelper(this.connect).b();
        String ssid = this.connect.networkItems.get(position).ssid;
        int index = 0;
        if (!ssid.equalsIgnoreCase("Free Wifi Available Networks") && !ssid.equalsIgnoreCase("Password Required Networks")) {
            String quote = "\"";
            if (ssid.startsWith("FREE_WIFI") && !this.connect.freeSsids.contains(ssid)) {
                WifiConfiguration wifiConfiguration = new WifiConfiguration();
                StringBuilder state = new StringBuilder(quote);
                state.append(ssid);
                state.append(quote);
                wifiConfiguration.SSID = state.toString();
                wifiConfiguration.allowedKeyManagement.set(0);
                Connect.wifiManager.addNetwork(wifiConfiguration);
                List<WifiConfiguration> configuredNetworks = Connect.wifiManager.getConfiguredNetworks();
                int length = configuredNetworks.size();
                while (index < length) {
                    WifiConfiguration configured = configuredNetworks.get(index);
                    String configuredSsid = configured.SSID;
                    if (configuredSsid != null) {
                        StringBuilder state2 = new StringBuilder(quote);
                        state2.append(ssid);
                        state2.append(quote);
                        if (configuredSsid.equals(state2.toString())) {
                            Connect.wifiManager.disconnect();
                            Connect.wifiManager.enableNetwork(configured.networkId, true);
                            Connect.wifiManager.reconnect();
                            return;
                        }
                    }
                    index++;
                }
                return;
            }
            n.a_2 builder;
            DialogInterface.OnClickListener cancelClickListener;
            String negativeText;
            if (this.connect.freeSsids.contains(ssid)) {
                builder = new n.a_2(this.connect.context);
                StringBuilder state3 = new StringBuilder(" Wifi Network: ");
                state3.append(ssid);
                builder.a.f = state3.toString();
                DialogInterface.OnClickListener existingNetworkConnectListener = new ExistingNetworkConnectListener(this, ssid);
                AlertController.a_2 params = builder.a;
                params.i = "Connect";
                params.k = existingNetworkConnectListener;
                cancelClickListener = new CancelClickListener(this);
                negativeText = "Back";
            } else {
                builder = new n.a_2(this.connect.context);
                EditText editText = new EditText(this.connect.context);
                StringBuilder state4 = new StringBuilder("");
                state4.append(ssid);
                String message = state4.toString();
                AlertController.a_2 params = builder.a;
                params.h = message;
                params.f = "Enter the Password For Network:";
                params.z = editText;
                params.y = 0;
                params.E = false;
                WifiCreateClickListener wifiCreateClickListener = new WifiCreateClickListener(this, ssid, editText);
                AlertController.a_2 buttonParams = builder.a;
                buttonParams.i = "Yes";
                buttonParams.k = wifiCreateClickListener;
                cancelClickListener = new DismissClickListener(this);
                negativeText = "No";
            }
            AlertController.a_2 params = builder.a;
            params.l = negativeText;
            params.n = cancelClickListener;
            builder.a().show();
        }
    }
}

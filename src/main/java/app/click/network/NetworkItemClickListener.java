/*
 * Handles taps on rows of the Connect screen's network list. After showing an ad, it reads the
 * SSID at the tapped position and ignores the two section-header labels. SSIDs that start with
 * FREE_WIFI and are not in the screen's free set are added as open networks and joined at once.
 * Every other row opens a dialog. Names in the free set get a Connect dialog backed by
 * ExistingNetworkConnectListener. The rest get a password prompt, and WifiCreateClickListener
 * turns that entry into a WPA configuration.
 */
package app.click.network;

import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Connect.Connect;

import java.util.List;

public class NetworkItemClickListener implements AdapterView.OnItemClickListener {
    public final Connect connect;

    public NetworkItemClickListener(Connect connect2) {
        this.connect = connect2;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The ad is shown on every tap, header rows included, before any branching.
        Connect.getAdHelper(this.connect).showAd();
        // position indexes networkItems directly, so the adapter must list the same items in the
        // same order.
        String ssid = this.connect.networkItems.get(position).ssid;
        int index = 0;
        // These two labels mark the section headers; matching ignores case, so a real network with
        // either name would also be skipped.
        if (!ssid.equalsIgnoreCase("Free Wifi Available Networks") && !ssid.equalsIgnoreCase("Password Required Networks")) {
            String quote = "\"";
            // Example: a row named FREE_WIFI_Cafe that is not yet in freeSsids goes this way; once
            // the name is in that set, the tap falls through to the Connect dialog instead.
            if (ssid.startsWith("FREE_WIFI") && !this.connect.freeSsids.contains(ssid)) {
                WifiConfiguration wifiConfiguration = new WifiConfiguration();
                StringBuilder quotedSsid = new StringBuilder(quote);
                quotedSsid.append(ssid);
                quotedSsid.append(quote);
                wifiConfiguration.SSID = quotedSsid.toString();
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                Connect.wifiManager.addNetwork(wifiConfiguration);
                // The id returned by addNetwork is not kept, so the new entry is found again in
                // the configured list by its quoted SSID, matched exactly and case-sensitively.
                List<WifiConfiguration> configuredNetworks = Connect.wifiManager.getConfiguredNetworks();
                int length = configuredNetworks.size();
                while (index < length) {
                    WifiConfiguration configured = configuredNetworks.get(index);
                    String configuredSsid = configured.SSID;
                    // Configured entries with a null SSID are skipped rather than compared.
                    if (configuredSsid != null) {
                        StringBuilder quotedConfigSsid = new StringBuilder(quote);
                        quotedConfigSsid.append(ssid);
                        quotedConfigSsid.append(quote);
                        if (configuredSsid.equals(quotedConfigSsid.toString())) {
                            Connect.wifiManager.disconnect();
                            // Passing true disables the other configured networks, so this one
                            // becomes the network the device tries to join.
                            Connect.wifiManager.enableNetwork(configured.networkId, true);
                            Connect.wifiManager.reconnect();
                            return;
                        }
                    }
                    index++;
                }
                // If no configured entry matches, nothing else happens and no dialog is shown.
                return;
            }
            AlertDialog.Builder builder;
            DialogInterface.OnClickListener cancelClickListener;
            String negativeText;
            // Membership in freeSsids decides between reusing a saved configuration and asking for
            // a password.
            if (this.connect.freeSsids.contains(ssid)) {
                builder = new AlertDialog.Builder(this.connect.context);
                StringBuilder title = new StringBuilder(" Wifi Network: ");
                title.append(ssid);
                builder.setTitle(title.toString());
                DialogInterface.OnClickListener existingNetworkConnectListener = new ExistingNetworkConnectListener(this, ssid);
                builder.setPositiveButton("Connect", existingNetworkConnectListener);
                cancelClickListener = new CancelClickListener(this);
                negativeText = "Back";
            } else {
                builder = new AlertDialog.Builder(this.connect.context);
                // The field is created here and handed to the listener, which reads its text only
                // when Yes is pressed.
                EditText editText = new EditText(this.connect.context);
                StringBuilder messageText = new StringBuilder("");
                messageText.append(ssid);
                String message = messageText.toString();
                builder.setMessage(message);
                builder.setTitle("Enter the Password For Network:");
                builder.setView(editText);
                WifiCreateClickListener wifiCreateClickListener = new WifiCreateClickListener(this, ssid, editText);
                builder.setPositiveButton("Yes", wifiCreateClickListener);
                cancelClickListener = new DismissClickListener(this);
                negativeText = "No";
            }
            // Both branches set the builder, the listener and the label, so a single call wires
            // the negative button for either dialog.
            builder.setNegativeButton(negativeText, cancelClickListener);
            builder.create().show();
        }
    }
}

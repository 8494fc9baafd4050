/*
 * Turns Wi-Fi system broadcasts into calls on a Listener. The owner builds it with a context and a
 * listener, then calls start(), which registers the receiver once and switches Wi-Fi on if it is
 * off. Broadcasts then reach the receiver on the main thread, and it sorts them by action. A
 * network change fans out to three callbacks in a fixed order, and each RSSI update is also turned
 * into a signal level from 0 to 4.
 */
package app.click.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public class WifiMonitor {
    public final Context context;
    public final Listener listener;
    public final WifiManager wifiManager;
    /**
     * Set once the receiver is registered and never cleared here, so repeated start() calls only
     * re-check the Wi-Fi switch.
     */
    public boolean registered;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                // Only ENABLED and DISABLED reach the listener. The ENABLING and DISABLING
                // transitions, and UNKNOWN (also the value when the extra is missing), are
                // dropped.
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                if (state == WifiManager.WIFI_STATE_ENABLED) {
                    listener.onWifiEnabled();
                } else if (state == WifiManager.WIFI_STATE_DISABLED) {
                    // The state passed here is always WIFI_STATE_DISABLED, because this branch is
                    // entered on no other value.
                    listener.onWifiDisabled(state);
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                listener.onNetworkStateChanged(networkInfo);
                // A missing NetworkInfo extra counts as disconnected, and onNetworkStateChanged
                // above has already received that null.
                boolean connected = networkInfo != null && networkInfo.isConnected();
                listener.onWifiConnectionChanged(connected);
                if (connected) {
                    // Order for each broadcast: onNetworkStateChanged, then
                    // onWifiConnectionChanged, then either onConnectionInfoChanged with the live
                    // WifiInfo or onWifiDisconnected.
                    listener.onConnectionInfoChanged(networkInfo, wifiManager.getConnectionInfo());
                } else {
                    listener.onWifiDisconnected();
                }
            } else if (WifiManager.RSSI_CHANGED_ACTION.equals(action)) {
                // If the extra is missing, -100 dBm is used, which calculateSignalLevel maps to
                // the lowest level.
                int rssi = intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, -100);
                listener.onRssiChanged(rssi);
                // Splits RSSI into 5 buckets numbered 0 to 4. For example, -100 dBm or lower gives
                // 0 and -55 dBm or higher gives 4.
                listener.onSignalLevelChanged(5, WifiManager.calculateSignalLevel(rssi, 5));
            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
                SupplicantState supplicantState = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                // The error code defaults to 0 when the broadcast carries none, so 0 cannot tell
                // "no error" apart from "no extra".
                listener.onSupplicantStateChanged(supplicantState, intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0));
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                // The intent carries no list, so the results are read from WifiManager when the
                // broadcast is delivered.
                listener.onScanResults(wifiManager.getScanResults());
            }
        }
    };

    public WifiMonitor(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        // The WifiManager comes from the application context, while the caller's own context is
        // kept only to register and hold the receiver.
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    // keeps Wi-Fi on and listens to its broadcasts
    public void start() {
        if (!registered) {
            IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
            filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            context.registerReceiver(receiver, filter);
            registered = true;
        }
        // Runs on every call, even when the receiver is already registered. The setWifiEnabled
        // result is ignored, so whether Wi-Fi actually came on is learned later from
        // WIFI_STATE_CHANGED.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    /**
     * onWifiDisabled only ever receives WIFI_STATE_DISABLED, and onSignalLevelChanged always
     * receives 5 as its level count. On a connect or disconnect, onWifiConnectionChanged always
     * arrives before the more specific callback.
     */
    public interface Listener {
        void onWifiDisabled(int wifiState);

        void onWifiDisconnected();

        void onNetworkStateChanged(NetworkInfo networkInfo);

        void onConnectionInfoChanged(NetworkInfo networkInfo, WifiInfo connectionInfo);

        void onWifiConnectionChanged(boolean wifiConnected);

        void onWifiEnabled();

        void onRssiChanged(int rssi);

        void onSupplicantStateChanged(SupplicantState supplicantState, int error);

        void onScanResults(List<ScanResult> scanResults);

        void onSignalLevelChanged(int numberOfLevels, int level);
    }
}

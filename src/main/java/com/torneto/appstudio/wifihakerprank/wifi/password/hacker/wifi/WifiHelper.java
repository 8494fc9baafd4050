/*
 * The constructor registers the receiver for five Wi-Fi actions, so callbacks can arrive as soon
 * as the object is built, and some broadcasts become two listener calls. startScan only asks
 * WifiManager for a scan and reports whether the request was accepted. The results arrive later
 * through the scan-results broadcast.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker.wifi;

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

// Scan helper of Connect: registers wifiReceiver on the context and hands the Wi-Fi broadcasts to the listener.
public class WifiHelper {
    public final WifiStateListener listener;
    public final WifiManager wifiManager;

    public BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                // The broadcast itself carries no results, so the list is read from WifiManager
                // when it is delivered.
                listener.onScanResults(wifiManager.getScanResults());
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                listener.onNetworkInfoChanged(info);
                // onNetworkInfoChanged fires before onConnectionChanged; both receive the same
                // NetworkInfo, which can be null, and the WifiInfo is read fresh.
                listener.onConnectionChanged(info, wifiManager.getConnectionInfo());
            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
                // Defaults to 0 when the extra is absent. onSupplicantStateChanged therefore
                // always gets a number, and only the hasExtra check below tells a real error
                // apart.
                int error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0);
                listener.onSupplicantStateChanged((SupplicantState) intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE), error);
                if (intent.hasExtra(WifiManager.EXTRA_SUPPLICANT_ERROR)) {
                    // Fires only when the broadcast actually carries an error code, such as
                    // WifiManager.ERROR_AUTHENTICATING.
                    listener.onSupplicantError(error);
                }
            } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                listener.onStateChanged(state, intent.getIntExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
                // The raw pair goes first to onStateChanged. The boolean is true only for ENABLED,
                // so ENABLING, DISABLING and UNKNOWN all report false.
                listener.onWifiStateChanged(state == WifiManager.WIFI_STATE_ENABLED);
            } else if (WifiManager.RSSI_CHANGED_ACTION.equals(action)) {
                // A missing RSSI extra is passed as 0.
                listener.onRssiChanged(intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, 0));
            }
        }
    };

    public WifiHelper(Context context, WifiStateListener listener) {
        this.listener = listener;
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        // The caller's context holds the registration, while WifiManager was taken from the
        // application context.
        context.registerReceiver(wifiReceiver, filter);
    }

    public void startScan() {
        // A true result only means the request was accepted; the system can refuse it, for example
        // when scans are throttled, and that path reports onScanFailed.
        if (wifiManager.startScan()) {
            listener.onScanStarted();
        } else {
            listener.onScanFailed();
        }
    }

    /**
     * Broadcast callbacks run on the main thread for this registration, while onScanStarted and
     * onScanFailed run synchronously on whichever thread calls startScan.
     */
    public interface WifiStateListener {
        void onScanStarted();
        void onConnectionChanged(NetworkInfo networkInfo, WifiInfo wifiInfo);
        void onWifiStateChanged(boolean enabled);
        void onScanResults(List<ScanResult> results);
        void onSupplicantStateChanged(SupplicantState state, int error);
        void onSupplicantError(int error);
        void onNetworkInfoChanged(NetworkInfo networkInfo);
        void onScanFailed();
        void onStateChanged(int state, int previousState);
        void onRssiChanged(int rssi);
    }
}

/*
 * The constructor registers a single receiver for seven actions, so callbacks can start as soon as
 * the object exists. Each action maps to a Listener callback, and some values are read fresh from
 * WifiManager at delivery time. Hotspot state is queried and switched by reflection, and any
 * reflective failure is reported as false.
 */
package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

// Hotspot helper of WifiShare: access point on/off through WifiManager's hidden methods, Wi-Fi broadcasts to the listener.
public class WifiController {
    /**
     * Static and not final, so this is one value shared by every instance, and any caller may
     * overwrite it.
     */
    public static String hotspotSsid = "FREE_WIFI";
    public final Listener listener;
    public WifiManager wifiManager;
    public WifiManager.WifiLock wifiLock;

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                // Both the current and the previous state pass through raw, with
                // WIFI_STATE_UNKNOWN used for any extra that is missing.
                listener.onWifiStateChanged(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN), intent.getIntExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                listener.onNetworkInfoChanged(info);
                // getConnectionInfo is read when the broadcast is delivered, so the WifiInfo can
                // be newer than the NetworkInfo carried in the intent.
                listener.onConnectionChanged(info, wifiManager.getConnectionInfo());
            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
                listener.onSupplicantStateChanged((SupplicantState) intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE), intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0));
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                // EXTRA_RESULTS_UPDATED set to false means the scan produced no fresh results; a
                // missing extra is treated as success.
                if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)) {
                    listener.onScanResultsAvailable(wifiManager.getScanResults());
                } else {
                    listener.onScanFailed();
                }
            } else if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(action)) {
                // The action and the wifi_state extra are matched by literal name. Only the value
                // 13 gives true; any other value, including the default 0 for a missing extra,
                // gives false.
                listener.onHotspotStateChanged(intent.getIntExtra("wifi_state", 0) == 13);
            } else if (WifiManager.RSSI_CHANGED_ACTION.equals(action)) {
                // A missing RSSI extra is passed on as 0.
                listener.onRssiChanged(intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, 0));
            } else if ("android.net.wifi.NETWORK_IDS_CHANGED".equals(action)) {
                // The id comes from the current connection info, not from the broadcast itself.
                listener.onNetworkIdChanged(wifiManager.getConnectionInfo().getNetworkId());
            }
        }
    };
    /**
     * A second reference to the same receiver object, not a separate receiver.
     */
    public BroadcastReceiver stateReceiver = receiver;

    public WifiController(Context context, Listener listener) {
        this.listener = listener;
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The "hotspot" tag labels the lock; creating it does not acquire it.
        this.wifiLock = wifiManager.createWifiLock("hotspot");
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        filter.addAction("android.net.wifi.NETWORK_IDS_CHANGED");
        // Registration happens in the constructor, so the listener must be ready to take callbacks
        // before the constructor returns.
        context.registerReceiver(receiver, filter);
    }

    /**
     * Calls the hidden isWifiApEnabled by reflection. Any exception, such as a missing method,
     * denied access, or a null result failing to unbox, gives false.
     */
    public boolean isHotspotEnabled() {
        try {
            return (Boolean) wifiManager.getClass().getMethod("isWifiApEnabled").invoke(wifiManager);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses the same reflective pattern for setWifiApEnabled(WifiConfiguration, boolean). Because
     * any exception also returns false, a false result cannot tell a refusal from a call that
     * could not be made.
     */
    public boolean setWifiApEnabled(WifiConfiguration config, boolean enabled) {
        try {
            return (Boolean) wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class).invoke(wifiManager, config, enabled);
        } catch (Exception e) {
            return false;
        }
    }

    public void closeAccessPoint() {
        // A null configuration is passed, since only the off switch is needed here.
        setWifiApEnabled(null, false);
    }

    public void inspectNetwork(WifiConfiguration config) {
    }

    /**
     * onHotspotStateChanged receives true only when the AP broadcast carries 13, and onScanFailed
     * only when EXTRA_RESULTS_UPDATED is explicitly false.
     */
    public interface Listener {
        void onWifiStateChanged(int wifiState, int oldWifiState);
        void onNetworkInfoChanged(NetworkInfo networkInfo);
        void onConnectionChanged(NetworkInfo networkInfo, WifiInfo wifiInfo);
        void onSupplicantStateChanged(SupplicantState state, int error);
        void onScanResultsAvailable(List<ScanResult> result);
        void onScanFailed();
        void onHotspotStateChanged(boolean enabled);
        void onRssiChanged(int newRssi);
        void onNetworkIdChanged(int networkId);
        void onScanStarted();
    }
}

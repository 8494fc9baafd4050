/*
 * Turns a device Wi-Fi hotspot on or off when a material switch changes, showing an ad either way.
 * Switching on shows a notification and turns off Wi-Fi client mode. It then closes any existing
 * access point, holds the controller's Wi-Fi lock, builds a WPA/WPA2 configuration and enables it
 * through WifiController. Switching off turns Wi-Fi back on, releases the lock, deletes saved
 * networks whose SSID contains FREE_WIFI, unregisters the controller's state receiver and cancels
 * the notification. Both paths end by running a StatusTask on the WifiShare activity.
 */
package app.hotspot;

import android.net.wifi.WifiConfiguration;

import app.wifi.WifiController;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Hotspot.WifiShare;
import com.rey.material.widget.Switch;
import com.skyfishjy.library.RippleBackground;

import java.lang.reflect.Field;
import java.util.List;

public class HotspotSwitchListener implements Switch.OnCheckedChangeListener {
    public final WifiShare hotspot;
    public final RippleBackground background;

    public HotspotSwitchListener(WifiShare hotspot, RippleBackground background) {
        this.hotspot = hotspot;
        this.background = background;
    }

    @Override
    public void onCheckedChanged(Switch view, boolean isChecked) {
        WifiShare.getAdManager(hotspot).showAd();
        if (isChecked) {
            hotspot.showNotification();
            hotspot.statusText.setText("Hotspot Status: On");
            WifiController helper = hotspot.wifiController;
            if (helper.wifiManager.isWifiEnabled()) {
                // Client Wi-Fi is turned off before the access point is configured; the off path
                // turns it back on.
                helper.wifiManager.setWifiEnabled(false);
            }
            helper.closeAccessPoint();
            // The off path releases this lock only when isHeld() reports it is held.
            helper.wifiLock.acquire();
            // The configuration allows the open auth algorithm, the WPA and RSN protocols and TKIP
            // and CCMP ciphers, with key management set to NONE and the fixed preSharedKey below.
            WifiConfiguration hotspot2 = new WifiConfiguration();
            hotspot2.SSID = WifiController.hotspotSsid;
            hotspot2.preSharedKey = "ttpod123";
            hotspot2.hiddenSSID = false;
            hotspot2.status = WifiConfiguration.Status.ENABLED;
            hotspot2.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            hotspot2.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            hotspot2.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            hotspot2.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            hotspot2.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            hotspot2.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            hotspot2.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            hotspot2.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            // Copy the settings into the hidden mWifiApProfile object when the platform has one
            try {
                // When the field does not exist, getDeclaredField throws and the catch only prints
                // the trace, so the public fields alone reach setWifiApEnabled.
                Field declaredField = WifiConfiguration.class.getDeclaredField("mWifiApProfile");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(hotspot2);
                declaredField.setAccessible(false);
                if (obj != null) {
                    Field declaredField2 = obj.getClass().getDeclaredField("SSID");
                    declaredField2.setAccessible(true);
                    declaredField2.set(obj, hotspot2.SSID);
                    declaredField2.setAccessible(false);
                    Field declaredField3 = obj.getClass().getDeclaredField("BSSID");
                    declaredField3.setAccessible(true);
                    // Nothing above assigns BSSID, so the profile gets whatever value the new
                    // configuration was constructed with.
                    declaredField3.set(obj, hotspot2.BSSID);
                    declaredField3.setAccessible(false);
                    Field declaredField4 = obj.getClass().getDeclaredField("dhcpEnable");
                    declaredField4.setAccessible(true);
                    // Field.set unboxes the Integer 1 when the target field is a primitive int.
                    declaredField4.set(obj, 1);
                    declaredField4.setAccessible(false);
                    Field declaredField5 = obj.getClass().getDeclaredField("key");
                    declaredField5.setAccessible(true);
                    declaredField5.set(obj, hotspot2.preSharedKey);
                    declaredField5.setAccessible(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This call follows the profile copy, so the public fields and the hidden profile
            // carry the same SSID and key.
            hotspot.wifiController.setWifiApEnabled(hotspot2, true);
            background.startRippleAnimation();
            hotspot.new StatusTask().execute(new String[0]);
            // The return keeps the switch-off steps below from running after the hotspot is
            // started.
            return;
        }
        hotspot.wifiManager.setWifiEnabled(true);
        hotspot.statusText.setText("Hotspot Status: Off");
        WifiController wifiConnectionHelper = hotspot.wifiController;
        wifiConnectionHelper.closeAccessPoint();
        // A second check on the controller's own WifiManager enables Wi-Fi again if it still
        // reports disabled.
        if (!wifiConnectionHelper.wifiManager.isWifiEnabled()) {
            wifiConnectionHelper.wifiManager.setWifiEnabled(true);
        }
        if (wifiConnectionHelper.wifiLock.isHeld()) {
            wifiConnectionHelper.wifiLock.release();
        }
        // getConfiguredNetworks can return null, hence the guard. Each entry goes to
        // inspectNetwork before the FREE_WIFI check.
        List<WifiConfiguration> connectedNetworks = wifiConnectionHelper.wifiManager.getConfiguredNetworks();
        if (connectedNetworks != null) {
            for (WifiConfiguration connectedNetwork : connectedNetworks) {
                wifiConnectionHelper.inspectNetwork(connectedNetwork);
                if (connectedNetwork.SSID.contains("FREE_WIFI")) {
                    wifiConnectionHelper.wifiManager.disableNetwork(connectedNetwork.networkId);
                    wifiConnectionHelper.wifiManager.removeNetwork(connectedNetwork.networkId);
                }
            }
        }
        // Saving makes the removals above persist.
        wifiConnectionHelper.wifiManager.saveConfiguration();
        // unregisterReceiver throws if the receiver is not currently registered, and nothing in
        // this method catches that.
        hotspot.unregisterReceiver(wifiConnectionHelper.stateReceiver);
        hotspot.cancelNotification(0);
        background.stopRippleAnimation();
        hotspot.new StatusTask().execute(new String[0]);
    }
}

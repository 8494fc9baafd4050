/*
 * Robolectric tests of the Connect screen's network list. Each test sets shadow scan results and,
 * where needed, a saved configuration, the current connection and the connectivity state. It then
 * builds the activity and drains the main looper so that posted work finishes. The list should
 * group saved networks under a free heading and the others under a password heading, pick signal
 * icons from RSSI, and turn each tap into WifiManager enabling the matching configuration.
 */
package com.torneto.appstudio.wifihakerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Connect.Connect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

    /**
     * Maps the shadow's last enabled network id back to its saved configuration; get() throws if
     * no saved configuration has that id.
     */
    static WifiConfiguration lastEnabled(WifiManager wifi) {
        int id = shadowOf(wifi).getLastEnabledNetwork().first;
        return wifi.getConfiguredNetworks().stream().filter(config -> config.networkId == id).findFirst().get();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int signal(View row) {
        // Identifies the signal icon by the drawable resource it was created from, as recorded by
        // Robolectric's shadow.
        return shadowOf(((ImageView) row.findViewById(R.id.imgSignals)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void savedNetworksAreFreeOthersNeedAPasswordAndTappingConnectsEither() {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // RSSI of -50 against -85 drives the icons checked below: excellent for HomeNet and week
        // for CafeNet.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK]", -50, 2412),
                ShadowScanResult.newInstance("CafeNet", "00:11:22:33:44:66", "[WPA2-PSK]", -85, 2437)));
        WifiConfiguration home = new WifiConfiguration();
        // Configured SSIDs are kept in double quotes while the scan result name has none, so the
        // screen has to match across that difference to place HomeNet under the free heading.
        home.SSID = "\"HomeNet\"";
        wifi.addNetwork(home);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(info);
        // Reports Wi-Fi as connected through ConnectivityManager, alongside the HomeNet connection
        // info set above.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        Connect connect = Robolectric.buildActivity(Connect.class, new Intent(app, Connect.class)).setup().get();
        // Runs everything posted to the main looper, so scan handling and the progress dialog's
        // dismissal finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(connect.progressDialog.isShowing());
        ListView list = connect.findViewById(R.id.listViewfree);
        // Four rows: two section headers, each followed by one network.
        assertEquals(4, list.getAdapter().getCount());
        View[] rows = new View[4];
        for (int i = 0; i < 4; i++) {
            rows[i] = list.getAdapter().getView(i, null, list);
        }
        assertEquals("Free Wifi Available Networks", text(rows[0], R.id.section_header));
        assertEquals("HomeNet", text(rows[1], R.id.networkname));
        assertEquals(R.drawable.excellent, signal(rows[1]));
        assertEquals("Password Required Networks", text(rows[2], R.id.section_header));
        assertEquals("CafeNet", text(rows[3], R.id.networkname));
        assertEquals(R.drawable.week, signal(rows[3]));

        // Position 3 is CafeNet, which has no saved configuration, so a password dialog opens.
        shadowOf(list).performItemClick(3);
        AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) password.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("secret12");
        // Confirming should add a configuration for CafeNet and enable it.
        password.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WifiConfiguration cafe = lastEnabled(wifi);
        assertEquals("\"CafeNet\"", cafe.SSID);
        // Both values are wrapped in double quotes, which is the WifiConfiguration form for a
        // plain-text SSID and an ASCII passphrase.
        assertEquals("\"secret12\"", cafe.preSharedKey);

        // Position 1 is the saved HomeNet, so its dialog offers Connect without asking for a
        // password.
        shadowOf(list).performItemClick(1);
        AlertDialog saved = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Connect", saved.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The most recently enabled network id now resolves to HomeNet's configuration.
        assertEquals("\"HomeNet\"", lastEnabled(wifi).SSID);
    }

    @Test
    public void rowsRenderUnderALocaleWithADecimalComma() {
        Locale locale = Locale.getDefault();
        // The JVM default locale outlives this test, so the finally block restores it even if an
        // assert fails.
        Locale.setDefault(Locale.GERMANY);
        try {
            Context app = RuntimeEnvironment.getApplication();
            shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                    ShadowScanResult.newInstance("CafeNet", "00:11:22:33:44:66", "[WPA2-PSK]", -50, 2412)));
            Connect connect = Robolectric.buildActivity(Connect.class, new Intent(app, Connect.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = connect.findViewById(R.id.listViewfree);
            // Row 0 is the section header, so the single network sits at row 1.
            assertEquals(R.drawable.excellent, signal(list.getAdapter().getView(1, null, list)));
        } finally {
            Locale.setDefault(locale);
        }
    }
}

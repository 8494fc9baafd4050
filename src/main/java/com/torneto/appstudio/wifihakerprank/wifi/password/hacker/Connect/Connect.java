/*
 * Shows nearby Wi-Fi networks in a sectioned list, split into networks that match a saved
 * configuration and networks that do not. onCreate sets up ads and a blocking progress dialog,
 * creates a WifiHelper with this activity as its listener and starts a scan. The helper's
 * onScanResults callback then dismisses the dialog, refreshes saved configurations through
 * loadConfiguredNetworks, rebuilds the item lists and installs a new NetworkListAdapter.
 * Connection and signal-strength changes start fresh scans, so the list is rebuilt repeatedly. The
 * WifiManager, the connected flag and the helper live in static fields shared by all instances.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Connect;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.network.NetworkItemClickListener;
import app.click.network.WifiNetwork;
import app.ads.AdManager;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.wifi.WifiHelper;

import com.facebook.ads.NativeAdLayout;
import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.FirstActivityDrawer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@SuppressLint({"WrongConstant"})
public class Connect extends AppCompatActivity implements WifiHelper.WifiStateListener {
    public ConnectivityManager connectivityManager;
   public Context context;
   public NativeAdLayout nativeAdLayout;
    public CardView adCard;


    public WifiConfiguration currentConfig;
    public NetworkInfo wifiNetworkInfo;

    // configuredSsids is filled in the same order as configuredNetworks, so an index in one picks
    // the matching config in the other; its SSIDs keep the surrounding double quotes that
    // WifiConfiguration uses.
    public List<WifiConfiguration> configuredNetworks = new ArrayList();
    public List<String> configuredSsids = new ArrayList();
    // Holds every result of the latest scan and is the list findScanResult searches when rows are
    // drawn.
    public ArrayList<ScanResult> scanResults = new ArrayList();
    public ArrayList<String> scanSsids = new ArrayList();
    public List<WifiConfiguration> savedConfigs = new ArrayList();
    public ArrayList<ScanResult> freeScanResults = new ArrayList();
    public ArrayList<String> freeSsids = new ArrayList();
    public ArrayList<WifiNetwork> networkItems = new ArrayList();
    // Starts each scan as a copy of the results and loses every entry found among the saved
    // configurations, so what remains fills the password section.
    public ArrayList<ScanResult> passwordScanResults = new ArrayList();
    public ListView networkList;
    public Connect.NetworkListAdapter adapter;
    // Static, so the manager, connected flag and helper are shared across instances of this
    // activity.
    public static WifiManager wifiManager;
    public static boolean connectedToWifi;
    public static WifiHelper wifiHelper;
    public ProgressDialog progressDialog;
    public AdManager adHelper;




    @SuppressLint("MissingPermission")
    public void loadConfiguredNetworks() {
        wifiManager = (WifiManager)this.getApplicationContext().getSystemService(WIFI_SERVICE);
        this.configuredNetworks.clear();
        this.configuredSsids.clear();
        this.connectivityManager = (ConnectivityManager)this.getSystemService(CONNECTIVITY_SERVICE);
        this.wifiNetworkInfo = this.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (this.wifiNetworkInfo.isConnected()) {
            connectedToWifi = true;
        } else {
            connectedToWifi = false;
        }

        try {
            this.configuredNetworks = wifiManager.getConfiguredNetworks();
            Iterator iterator = this.configuredNetworks.iterator();

            while(iterator.hasNext()) {
                WifiConfiguration item = (WifiConfiguration)iterator.next();
                this.configuredSsids.add(item.SSID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Linear search of the latest scan by case-insensitive SSID. It keeps going after a match, so
    // with duplicate SSIDs (one network seen on two bands, say) the last one wins, and it returns
    // null when nothing matches.
    public ScanResult findScanResult(String ssid) {
        ScanResult lookup = null;
        Iterator iterator = this.scanResults.iterator();

        while(iterator.hasNext()) {
            ScanResult scanResult = (ScanResult)iterator.next();
            if (scanResult.SSID.equalsIgnoreCase(ssid)) {
                lookup = scanResult;
            }
        }

        return lookup;
    }

    // Static accessor for the activity's ad manager, for code that only holds a Connect reference.
    public static AdManager getAdHelper(Connect connect) {
        return connect.adHelper;
    }

    @Override
    public void onBackPressed() {
        // Opens FirstActivityDrawer explicitly and finishes this screen instead of popping the
        // back stack.
        Intent intent = new Intent(this.getBaseContext(), FirstActivityDrawer.class);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.connect_layout);

        adHelper = new AdManager(this);
        adHelper.loadInterstitialAd();


        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_bnr2);
        adCard =   findViewById(R.id.ads2);
        adHelper.loadNativeBannerAd(nativeAdLayout,adCard);
        // Non-cancelable dialog shown once the scan starts; only onScanResults dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ");
        progressDialog.setCancelable(false);
        this.context = this;
        this.freeSsids.clear();
        this.savedConfigs.clear();
        this.scanResults.clear();
        this.freeScanResults.clear();
        this.scanSsids.clear();
        this.passwordScanResults.clear();
        this.networkItems.clear();
        // The helper reports scan and connection events back to this activity through
        // WifiHelper.WifiStateListener.
        wifiHelper = new WifiHelper(this.context, this);
        wifiHelper.startScan();
        progressDialog.show();
        this.networkList = (ListView)this.findViewById(R.id.listViewfree);
        this.networkList.setOnItemClickListener(new NetworkItemClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance(this).release();
    }




    // Renders header items and network items from the sectioned list; each call inflates a new row
    // rather than reusing the recycled view.
    public class NetworkListAdapter extends ArrayAdapter<WifiNetwork> {
        public LayoutInflater inflater;

        public NetworkListAdapter(Context context, ArrayList<WifiNetwork> networkList) {
            super(context, 0, networkList);
            this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
            WifiInfo connectionInfo = ((WifiManager)context.getSystemService(WIFI_SERVICE)).getConnectionInfo();
            String connectedSSID = connectionInfo.getSSID();
        }


        @Override
        public View getView(int position, View v, ViewGroup parent) {
            WifiNetwork wifi = (WifiNetwork)this.getItem(position);

            // Header rows come from the sectioning step in onScanResults and show the section name
            // stored in their ssid.
            if (wifi.isHeader) {
                v = this.inflater.inflate(R.layout.section_header, (ViewGroup)null);
                v.setClickable(false);
                TextView title = v.findViewById(R.id.section_header);
                title.setText(wifi.ssid);
            } else {
                v = this.inflater.inflate(R.layout.layout, null);
                TextView stateText = v.findViewById(R.id.networkstate);
                TextView name = v.findViewById(R.id.networkname);
                ImageView imgSignals = v.findViewById(R.id.imgSignals);
                ImageView wifiIcon = v.findViewById(R.id.wifi_icon);
                wifiIcon.setImageDrawable(Connect.this.getResources().getDrawable(R.drawable.wifiobject));
                name.setText(wifi.ssid);
                // Only the connected network gets a state text; other rows keep the layout's
                // default.
                if(wifi.connected==true){
                stateText.setText(   "Connected");
                   Log.d("connected", String.valueOf(wifi.connected));

                }

                // Looks up the scan entry by SSID to get its level in dBm and frequency in MHz for
                // the distance estimate.
                ScanResult scanResult = Connect.this.findScanResult(wifi.ssid);
                DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                // rough distance in meters from signal level and frequency
                double distance = Math.abs((double)scanResult.level) + (27.55D - 20.0D * Math.log10(scanResult.frequency));
                // Free-space path loss solved for distance: d = 10^((|level| + 27.55 -
                // 20·log10(freq)) / 20). For -50 dBm at 2412 MHz, 20·log10(2412) ≈ 66.65, so 50 +
                // 27.55 - 66.65 = 10.90 and 10^(10.90/20) ≈ 3.51 m, shown as excellent. The US
                // symbols keep '.' as the decimal separator so Float.parseFloat can read the
                // formatted text.
                float distanceInMeter = Float.parseFloat(format.format(Math.pow(10.0D, distance / 20.0D)).toString());

                // Bands: under 40 m excellent, 40 to 60 m good, above 60 and under 100 m fair, 100
                // m or more week.
                if (distanceInMeter < 40.0F) {
                    imgSignals.setImageDrawable(Connect.this.getResources().getDrawable(R.drawable.excellent));

                } else if (distanceInMeter <= 60.0F) {
                    imgSignals.setImageDrawable(Connect.this.getResources().getDrawable(R.drawable.good));

                } else if (distanceInMeter < 100.0F) {
                    imgSignals.setImageDrawable(Connect.this.getResources().getDrawable(R.drawable.fair));

                } else {
                    imgSignals.setImageDrawable(Connect.this.getResources().getDrawable(R.drawable.week));
                }
            }

            return v;
        }
    }




    @Override
    public void onScanStarted() {
    }


    // Any connection change restarts the scan, which ends in onScanResults rebuilding the whole
    // list.
    @Override
    public void onConnectionChanged(NetworkInfo networkInfo, WifiInfo wifiInfo) {
        wifiHelper.startScan();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which the catch absorbs.
            this.unregisterReceiver(wifiHelper.wifiReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onWifiStateChanged(boolean enabled) {
    }

    @Override
    public void onScanResults(List<ScanResult> results) {
        // Cancelled only while still showing, since every later scan also lands here.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
        }
        // Saved configurations are reloaded first because the loop below reads configuredSsids,
        // configuredNetworks and connectedToWifi.
        loadConfiguredNetworks();



        // Clearing everything makes each scan a full rebuild rather than a merge with earlier
        // results.
        this.freeSsids.clear();
        this.savedConfigs.clear();
        this.scanResults.clear();
        this.freeScanResults.clear();
        this.scanSsids.clear();
        this.passwordScanResults.clear();
        this.networkItems.clear();

        for (ScanResult item : results) {
            // WifiConfiguration stores SSIDs wrapped in double quotes, so the scanned name is
            // quoted the same way before it is compared with configuredSsids.
            String quotedSsid = "\"" + item.SSID + "\"";
            this.scanResults.add(item);
            this.scanSsids.add(quotedSsid);
            // Every result starts out as password-required; the saved ones are removed again
            // below.
            this.passwordScanResults.add(item);
            Log.d("scanresult", String.valueOf(item.SSID + " " + item + " " + quotedSsid));
            if (connectedToWifi) {
                WifiManager wifiManager = (WifiManager)this.context.getSystemService(WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String connectedWifiName = wifiInfo.getSSID();
                // getSSID returns the name in quotes; substring(1, length - 1) strips them, so
                // "Home" in quotes becomes Home for the case-insensitive comparison.
                Log.d("wificonnected", connectedWifiName.substring(1, connectedWifiName.length() - 1));
                boolean connected = item.SSID.equalsIgnoreCase(connectedWifiName.substring(1, connectedWifiName.length() - 1));
                if (this.configuredSsids.contains(quotedSsid)) {
                    this.passwordScanResults.remove(item);
                    this.freeScanResults.add(item);
                    this.freeSsids.add(item.SSID);
                    this.networkItems.add(new WifiNetwork(item.SSID, "Free Wifi Available Networks", connected));
                }

                // Checks every saved configuration against the SSIDs scanned up to this point, and
                // runs again for each later result.
                for (WifiConfiguration config : this.configuredNetworks) {
                    if (this.scanSsids.contains(config.SSID)) {
                        this.savedConfigs.add(config);
                    }
                }
                // Skips the not-connected branch, so each result is handled by only one of the two
                // branches.
                continue;
            }
            if (this.configuredSsids.contains(quotedSsid)) {
                this.passwordScanResults.remove(item);
                this.freeSsids.add(item.SSID);
                // Relies on configuredSsids and configuredNetworks sharing order: the index of the
                // quoted SSID in one picks the matching config in the other.
                this.savedConfigs.add(this.configuredNetworks.get(this.configuredSsids.indexOf(quotedSsid)));
                this.networkItems.add(new WifiNetwork(item.SSID, "Free Wifi Available Networks", false));
            }
        }

        // Each result not matched to a saved configuration becomes an item in the password
        // section, built without a connected flag.
        Iterator<ScanResult> iterator = this.passwordScanResults.iterator();
        while (iterator.hasNext()) {
            this.networkItems.add(new WifiNetwork(iterator.next().SSID, "Password Required Networks"));
        }

        // sort the items and put a header item before each section
        ArrayList sortedItems = this.networkItems;
        ArrayList sectionedItems = new ArrayList<>();
        // The order comes from WifiNetwork's own comparison; the sectioning below needs items with
        // the same sortKey to sit next to each other.
        Collections.sort(sortedItems);
        String currentSection = "";
        for (int i = 0; i < sortedItems.size(); i++) {
            // Adds a header before the first item and whenever the sortKey differs from the
            // previous item's; keys A, A, B give header A, item, item, header B, item.
            if (currentSection != ((WifiNetwork) sortedItems.get(i)).sortKey) {
                WifiNetwork header = new WifiNetwork(((WifiNetwork) sortedItems.get(i)).sortKey, null);
                header.isHeader = true;
                sectionedItems.add(header);
                currentSection = ((WifiNetwork) sortedItems.get(i)).sortKey;
            }
            sectionedItems.add(sortedItems.get(i));
        }
        // The field is replaced, so the adapter and any later reader see the sectioned list with
        // its headers.
        this.networkItems = sectionedItems;
        this.adapter = new Connect.NetworkListAdapter(this.context, this.networkItems);
        this.networkList.setAdapter(this.adapter);
    }

    @Override
    public void onSupplicantStateChanged(SupplicantState state, int error) {

    }

    @Override
    public void onSupplicantError(int error) {

    }

    @Override
    public void onNetworkInfoChanged(NetworkInfo networkInfo) {

    }

    @Override
    public void onScanFailed() {
    }

    @Override
    public void onStateChanged(int state, int previousState) {
    }

    // Every signal-strength change also starts a new scan, so the distance icons are recomputed
    // from fresh levels.
    @Override
    public void onRssiChanged(int newRssi) {
        wifiHelper.startScan();
    }
}

/*
 * Sets up the app process and offers a share helper. On creation it opens two ad preference stores
 * and records the singleton. It then starts the Facebook Audience Network and OneSignal SDKs and,
 * unless a stored int flag is nonzero, posts one package-name request through a lazily built
 * Volley queue. Other code reaches this state through the static fields, which stay null until
 * onCreate has run.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.ads.AdConfigResponseListener;
import app.ads.IgnoreErrorListener;
import app.ads.PackageNameRequest;
import com.onesignal.OneSignal;

import com.facebook.ads.AudienceNetworkAds;
import com.torneto.appstudio.wifihakerprank.R;

public class Application_class extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before that point.
     */
    public static Application_class instance;
    public static SharedPreferences adPrefs;
    public static SharedPreferences adPref;

    public static synchronized Application_class getInstance() {
        return instance;
    }

    public RequestQueue requestQueue;
    /**
     * Starts null and is set to "Apps123" by the first addToRequestQueue call that finds it empty.
     */
    public String requestTag;

    /**
     * A null path puts a null stream extra on the intent. When no app can handle the chooser, the
     * ActivityNotFoundException is caught and a toast is shown instead.
     */
    public static void shareImage(Context context, String path) {

        Uri imageUri = path == null ? null : Uri.parse(path);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "\n" +
                "*WiFi Hacker*\n" +
                "\n" +
                "🔥 Wifi Hacker Prank is the best way to prank your friends ..\n" +
                "🔥 Wifi Password Hacker Prank\n" +
                "🔥 WiFi Password Hacker will analyze and process the WiFi info and crack the password for you\n" +
                "🔥 This app show you how can hacker get network passwords\n" +
                "🔥 This tool has a wireless network scanner\n" +
                "\n" +
                "\uD83D\uDC47    \uD83D\uDC47    \uD83D\uDC47   \uD83D\uDC47\n" +
                "*https://play.google.com/store/apps/details?id=" + context.getPackageName() + "*");
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, " Sorry, Not able to Share!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The second setTag replaces the first, so each queued request carries requestTag, which is
     * "Apps123" unless another value was set.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag((Object) "Apps123");
        if (TextUtils.isEmpty(requestTag)) {
            requestTag = "Apps123";
        }
        req.setTag((Object) requestTag);
        getRequestQueue().add(req);
    }

    @Override
    public void attachBaseContext(Context newBase) {

        super.attachBaseContext(newBase);

    }

    public RequestQueue getRequestQueue() {

        if (requestQueue == null) {

            // Built from the application context, so the queue lives for the whole process rather
            // than for one activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());

        }
        return requestQueue;

    }

    /**
     * Posts to the URL from string resources, with AdConfigResponseListener and
     * IgnoreErrorListener handling the outcome. It goes through getInstance(), so instance must
     * already be set.
     */
    public void sendPlusOneRequest() {

        String url_plus_one = getResources().getString(R.string.url_plus_one);

        PackageNameRequest plusOneRequest = new PackageNameRequest(this, Request.Method.POST,
                url_plus_one, new AdConfigResponseListener(this), new IgnoreErrorListener(this));
        getInstance().addToRequestQueue(plusOneRequest);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        adPrefs = getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
        adPrefs.edit();
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Must run before sendPlusOneRequest below, which reaches the queue through getInstance().
        instance = this;
        adPref = getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        adPref.edit();

        //for facebook ads
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);

        OneSignal.Builder oneSignalBuilder = OneSignal.startInit(this);
        oneSignalBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        oneSignalBuilder.unsubscribeWhenNotificationsAreDisabled(true);
        oneSignalBuilder.init();

        // the request is only sent while the "isadd_indownload" flag is unset
        SharedPreferences preference = getSharedPreferences("my_pref", Context.MODE_PRIVATE);
        // A missing key reads as 0, so the request is sent on every start until something stores a
        // nonzero value.
        int isadd_indownload = preference.getInt("isadd_indownload", 0);
        if (isadd_indownload == 0) {
            sendPlusOneRequest();
        }

    }

}

/*
 * Runs a "more apps" screen in one of two modes, chosen by the "panel" int extra. With panel 3 the
 * bottom bar is hidden, the list reads "data3", and back behaves normally; with any other value
 * the list reads "data1", the bar's exit, back, rate, share and more buttons are wired, and back
 * needs two presses. The list is parsed from the response stored by the splash screen, or
 * requested by POST through Application_class's request queue when nothing is stored. Helper
 * listener classes get the activity and reach the list and the permission check through static
 * accessors.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppConfigErrorListener;
import app.ads.AppConfigRequest;
import app.ads.AppConfigResponseListener;
import app.ads.AppInfo;
import app.ads.BackFinishClickListener;
import app.ads.BackMenuClickListener;
import app.ads.ExitClickListener;
import app.ads.ExitHintResetTask;
import app.ads.RateAppClickListener;
import app.ads.ShareClickListener;
import app.ads.ZoomClickListener;
import com.android.volley.Request;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.torneto.appstudio.wifihakerprank.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityBack extends AppCompatActivity {
    public List<AppInfo> appList = new ArrayList<>();
    public RecyclerView appRecyclerView;
    public AppListAdapter appListAdapter;
    public ImageView backButton, moreButton;
    public TextView shareButton, rateUsButton, exitButton;
    public LinearLayout bottomBar;
    /**
     * Defaults to 2; only the value 3 is treated differently, and it is set only from the intent
     * in onCreate.
     */
    public int panel = 2;
    /**
     * Set by the first back press outside panel 3; a press while it is true goes to the home
     * screen.
     */
    public boolean exit = false;

    @Override
    public void onBackPressed() {
        // In panel 3 the screen is finished like a normal back press.
        if (panel == 3) {
            //here all panels colse and back in home screen
            super.onBackPressed();


        } else {
            if (exit) {
                // A MAIN/HOME intent opens the launcher without finishing this activity.
                Intent startMain = new Intent();
                startMain.setAction(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startActivity(startMain);
            } else {
                // The first press only arms the exit and shows a hint; ExitHintResetTask is then
                // posted 2000 ms later with this activity.
                exit = true;
                Toast toast = new Toast(ActivityBack.this);
                toast.setDuration(Toast.LENGTH_LONG);
                TextView textView = new TextView(ActivityBack.this);
                textView.setTextColor(Color.parseColor("#ffffff"));
                textView.setText("Press Back Again To Exit...");
                textView.setTextSize(15f);
                textView.setPadding(35, 25, 35, 25);
                // A custom TextView is used as the toast's view, so the text color, padding,
                // background and bold type apply.
                textView.setBackgroundResource(R.drawable.tv_background);
                textView.setTypeface(null, Typeface.BOLD);
                toast.setView(textView);
                // This later setDuration call replaces the earlier LENGTH_LONG, so the hint shows
                // briefly.
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();

                new Handler().postDelayed(new ExitHintResetTask(this), 2000);
            }

        }
    }


    /**
     * Adapter over appList that builds the same row layout as the ad screen's strip.
     */
    public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppListViewHolder> {
        public final ActivityBack activity = ActivityBack.this;
        @Override
        public AppListAdapter.AppListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.back_activity_ad_custom1, parent, false);
            AppListAdapter.AppListViewHolder viewHolder = new AppListAdapter.AppListViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(AppListAdapter.AppListViewHolder holder, int position) {
            Picasso picasso = Picasso.with(getApplicationContext());
            RequestCreator request = picasso.load(appList.get(position).iconUrl);
            // The launcher icon stands in while Picasso fetches the app icon.
            request.placeholder(R.mipmap.ic_launcher);
            request.into(holder.appIcon,null);

            holder.appName.setText(appList.get(position).name);
            // These settings make long names scroll as a looping marquee on one line, which needs
            // the selected state.
            holder.appName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.appName.setSingleLine(true);
            holder.appName.setMarqueeRepeatLimit(-1);
            holder.appName.setSelected(true);
            holder.appName.setHorizontalFadingEdgeEnabled(true);
            holder.appName.setFadingEdgeLength(5);
            holder.progressView.setVisibility(View.GONE);
            // The click listener gets the adapter, holder and position to find the tapped app.
            holder.itemView.setOnClickListener(new ZoomClickListener(this, holder, position));
        }

        @Override
        public int getItemCount() {
            return appList.size();
        }

        public class AppListViewHolder extends RecyclerView.ViewHolder {
            public ImageView appIcon;
            public TextView appName;
            public ImageView progressView;

            public AppListViewHolder(View v) {
                super(v);
                appIcon = v.findViewById(R.id.img);
                appName = v.findViewById(R.id.app_name);
                progressView = v.findViewById(R.id.progress);
            }
        }
    }

    /**
     * Picks the array by mode: panel 3 reads "data3", anything else reads "data1". Each entry must
     * have app_name, package_name and app_icon strings. A JSONException is printed and logged;
     * entries added before it stay in appList, and the adapter is notified only once, after the
     * whole loop succeeds.
     */
    public void parseAppList(String serverData) {
        try {
            JSONObject jsonObject = new JSONObject(serverData);
            JSONArray jsonArray;
            if (panel == 3) {
                jsonArray = jsonObject.getJSONArray("data3");
            } else {
                jsonArray = jsonObject.getJSONArray("data1");
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);
                AppInfo appInfo = new AppInfo();
                appInfo.name = jobj.getString("app_name");
                appInfo.packageId = jobj.getString("package_name");
                appInfo.iconUrl = jobj.getString("app_icon");

                appList.add(appInfo);
            }

            appListAdapter.notifyDataSetChanged();


        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error", e.getMessage());
        }

    }

    /**
     * TedPermission checks WRITE_EXTERNAL_STORAGE, asks for it if needed, and reports the result
     * to the given listener.
     */
    public final void checkStoragePermission(PermissionListener permissionListener) {
        TedPermission.Builder permissionBuilder = TedPermission.with(this);
        permissionBuilder.setPermissionListener(permissionListener);
        permissionBuilder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        permissionBuilder.check();
    }

    // Accessors used by the helper classes
    public static List getAppList(ActivityBack activity) {
        // Returns the live list as a raw List, so changes made by the caller affect what the
        // adapter shows.
        return activity.appList;
    }

    public static void requestPermission(ActivityBack activity, PermissionListener permissionListener) {
        activity.checkStoragePermission(permissionListener);
    }


    public void loadAppsFromServer() {
        // The endpoint comes from the url_ads string resource; the request and both listeners get
        // this activity.
        String url = getResources().getString(R.string.url_ads);
        Application_class.getInstance().addToRequestQueue(new
                AppConfigRequest(ActivityBack.this,
                Request.Method.POST, url, new AppConfigResponseListener(ActivityBack.this), new AppConfigErrorListener(ActivityBack.this)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_back);

        Intent intent = getIntent();
        // A missing extra reads as 0, which leaves panel at 2.
        int panelType = intent.getIntExtra("panel", 0);
        if (3 == panelType) {
            panel = 3;
        }
        bottomBar = findViewById(R.id.bottom_bar);

        // The bottom bar is hidden only in panel 3, so the button listeners below are still
        // attached in that mode.
        if (panel == 3) {
            bottomBar.setVisibility(View.GONE);
        }


        appRecyclerView = findViewById(R.id.app_list);
        // The list is shown as a grid of three columns.
        GridLayoutManager mGridLayoutManagerChild = new GridLayoutManager(this, 3);
        appRecyclerView.setLayoutManager(mGridLayoutManagerChild);
        appListAdapter = new AppListAdapter();
        appRecyclerView.setAdapter(appListAdapter);

        String serverData = ActivitySplash.server_data;
        // A null or empty stored response falls back to fetching from the server.
        if (serverData != null && !serverData.equalsIgnoreCase("")) {
            parseAppList(ActivitySplash.server_data);
        } else {
            loadAppsFromServer();
        }


        backButton = findViewById(R.id.back);
        moreButton = findViewById(R.id.more);
        shareButton = findViewById(R.id.share);
        rateUsButton = findViewById(R.id.rate_us);
        exitButton = findViewById(R.id.exit);
        exitButton.setOnClickListener(new ExitClickListener(this));
        backButton.setOnClickListener(new BackFinishClickListener(this));
        rateUsButton.setOnClickListener(new RateAppClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        moreButton.setOnClickListener(new BackMenuClickListener(this));
    }
}

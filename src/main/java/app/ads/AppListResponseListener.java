/*
 * Parses the server's app-list JSON and loads it into ActivityStart. Entries 0 to 5 of the data2
 * array fill six promo cards with a title, description and icon, and each entry's banner URLs go
 * into the list with the same index. The length of data2 decides how many cards stay visible and
 * how many native banner ads are loaded. The data1 array becomes the shared moreApps list. Click
 * listeners and a 4-second banner rotation are then installed; a JSON error instead hides the
 * loading indicator and shows the error text.
 */
package app.ads;

import android.os.Handler;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivitySplash;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a Volley success callback. Volley delivers it on the main thread, and the direct view
 * updates below depend on that.
 */
public class AppListResponseListener implements com.android.volley.Response.Listener<String> {
    public final ActivityStart activity;

    public AppListResponseListener(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        String data = response;
        try {
            // The raw body is stored in the shared static before parsing, so it is kept even if
            // parsing then fails.
            ActivitySplash.server_data = data;
            // Every list is cleared before refilling, so a repeated response replaces entries
            // instead of appending. moreApps is static, so clearing it affects every reader of
            // that list.
            activity.appList.clear();
            activity.bannerImages4.clear();
            activity.bannerImages5.clear();
            activity.bannerImages3.clear();
            activity.bannerImages2.clear();
            activity.bannerImages0.clear();
            activity.bannerImages1.clear();
            ActivityStart.moreApps.clear();
            // A malformed body or a missing data2 key throws JSONException. Control then jumps to
            // the error branch with all lists already emptied.
            JSONObject jsonResponse = new JSONObject(data);
            JSONArray dataArray2 = jsonResponse.getJSONArray("data2");
            // Only indices 0 to 5 are bound to cards and banner lists. Later entries are still
            // parsed and added to appList but are not shown.
            for (int i = 0; i < dataArray2.length(); i++) {
                JSONObject app = dataArray2.getJSONObject(i);
                AppItem appItem = new AppItem();
                // Each item records the full array length, so appList.get(0) can later tell how
                // many cards to show.
                appItem.setBannerCount(dataArray2.length());
                // getString throws if a key is absent, which aborts the whole parse instead of
                // skipping just that entry.
                String appName = app.getString("app_name");
                appItem.setAppName(appName);
                String packageName = app.getString("package_name");
                appItem.setPackageName(packageName);
                String iconUrl = app.getString("app_icon");
                appItem.setIconUrl(iconUrl);
                String appDesc = app.getString("description");
                appItem.setDescription(appDesc);

                // Entry i fills card i. The placeholder drawable is shown until Picasso finishes
                // downloading the icon.
                if (i == 0) {
                    activity.title0.setText(appName);
                    activity.desc0.setText(appDesc);
                    RequestCreator request = Picasso.with(activity).load(iconUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.logo0);
                } else if (i == 1) {
                    activity.title1.setText(appName);
                    activity.desc1.setText(appDesc);
                    RequestCreator request = Picasso.with(activity).load(iconUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.logo1);
                } else if (i == 2) {
                    activity.title2.setText(appName);
                    activity.desc2.setText(appDesc);
                    RequestCreator request = Picasso.with(activity).load(iconUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.logo2);
                } else if (i == 3) {
                    activity.title3.setText(appName);
                    activity.desc3.setText(appDesc);
                    RequestCreator request = Picasso.with(activity).load(iconUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.logo3);
                } else if (i == 4) {
                    activity.title4.setText(appName);
                    activity.desc4.setText(appDesc);
                    RequestCreator request = Picasso.with(activity).load(iconUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.logo4);
                } else if (i == 5) {
                    activity.title5.setText(appName);
                    activity.desc5.setText(appDesc);
                    RequestCreator request = Picasso.with(activity).load(iconUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.logo5);
                }

                // Every entry, even one past index 5, must carry a banner array or getJSONArray
                // throws. For entries 0 to 5, each banner_img URL is appended to the list with the
                // same index.
                JSONArray bannerArray = app.getJSONArray("banner");
                for (int j = 0; j < bannerArray.length(); j++) {
                    JSONObject bannerObj = bannerArray.getJSONObject(j);
                    String bannerUrl = bannerObj.getString("banner_img");
                    if (i == 0) {
                        activity.bannerImages0.add(bannerUrl);
                    } else if (i == 1) {
                        activity.bannerImages1.add(bannerUrl);
                    } else if (i == 2) {
                        activity.bannerImages2.add(bannerUrl);
                    } else if (i == 3) {
                        activity.bannerImages3.add(bannerUrl);
                    } else if (i == 4) {
                        activity.bannerImages4.add(bannerUrl);
                    } else if (i == 5) {
                        activity.bannerImages5.add(bannerUrl);
                    }
                }

                // The item is added before the read below, so appList.get(0) always exists inside
                // the loop.
                activity.appList.add(appItem);
                // Every entry carries the same count, so the same branch runs on each pass. For
                // example, with 3 entries the three-card branch runs three times, and each pass
                // creates fresh AdManager loaders and issues new load requests.
                int bannerCount = activity.appList.get(0).getBannerCount();
                // This case cannot occur inside the loop, because the body only runs when data2
                // has entries. An empty data2 skips this block entirely and leaves card visibility
                // as it was.
                if (bannerCount == 0) {
                    activity.adCard1.setVisibility(View.GONE);
                    activity.adCard2.setVisibility(View.GONE);
                    activity.adCard3.setVisibility(View.GONE);
                    activity.adCard4.setVisibility(View.GONE);
                    activity.adCard5.setVisibility(View.GONE);
                    activity.adCard6.setVisibility(View.GONE);
                    ActivityStart.setAdLoader0(activity, new AdManager(activity));
                    ActivityStart.getAdLoader0(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer1(activity), ActivityStart.getFbAdCard1(activity));
                } else if (bannerCount == 1) {
                    // For a count of n, cards 1 to n are shown, the rest are hidden, n native
                    // banner ads are loaded into containers 1 to n, and banner adapters 0 to n-1
                    // are notified.
                    ActivityStart.setAdLoader0(activity, new AdManager(activity));
                    ActivityStart.getAdLoader0(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer1(activity), ActivityStart.getFbAdCard1(activity));
                    activity.adCard1.setVisibility(View.VISIBLE);
                    activity.adCard2.setVisibility(View.GONE);
                    activity.adCard3.setVisibility(View.GONE);
                    activity.adCard4.setVisibility(View.GONE);
                    activity.adCard5.setVisibility(View.GONE);
                    activity.adCard6.setVisibility(View.GONE);
                    // The adapter is notified after bannerImages0 was refilled earlier in this
                    // response.
                    activity.bannerAdapter0.notifyDataSetChanged();
                } else if (bannerCount == 2) {
                    ActivityStart.setAdLoader0(activity, new AdManager(activity));
                    ActivityStart.getAdLoader0(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer1(activity), ActivityStart.getFbAdCard1(activity));
                    // Loader k is paired with container k+1 and fb card k+1: loaders count from
                    // zero, while containers and cards count from one.
                    ActivityStart.setAdLoader1(activity, new AdManager(activity));
                    ActivityStart.getAdLoader1(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer2(activity), ActivityStart.getFbAdCard2(activity));
                    activity.adCard1.setVisibility(View.VISIBLE);
                    activity.adCard2.setVisibility(View.VISIBLE);
                    activity.adCard3.setVisibility(View.GONE);
                    activity.adCard4.setVisibility(View.GONE);
                    activity.adCard5.setVisibility(View.GONE);
                    activity.adCard6.setVisibility(View.GONE);
                    activity.bannerAdapter0.notifyDataSetChanged();
                    activity.bannerAdapter1.notifyDataSetChanged();
                } else if (bannerCount == 3) {
                    ActivityStart.setAdLoader0(activity, new AdManager(activity));
                    ActivityStart.getAdLoader0(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer1(activity), ActivityStart.getFbAdCard1(activity));
                    ActivityStart.setAdLoader1(activity, new AdManager(activity));
                    ActivityStart.getAdLoader1(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer2(activity), ActivityStart.getFbAdCard2(activity));
                    ActivityStart.setAdLoader2(activity, new AdManager(activity));
                    ActivityStart.getAdLoader2(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer3(activity), ActivityStart.getFbAdCard3(activity));
                    activity.adCard1.setVisibility(View.VISIBLE);
                    activity.adCard2.setVisibility(View.VISIBLE);
                    activity.adCard3.setVisibility(View.VISIBLE);
                    activity.adCard4.setVisibility(View.GONE);
                    activity.adCard5.setVisibility(View.GONE);
                    activity.adCard6.setVisibility(View.GONE);
                    activity.bannerAdapter0.notifyDataSetChanged();
                    activity.bannerAdapter1.notifyDataSetChanged();
                    activity.bannerAdapter2.notifyDataSetChanged();
                } else if (bannerCount == 4) {
                    ActivityStart.setAdLoader0(activity, new AdManager(activity));
                    ActivityStart.getAdLoader0(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer1(activity), ActivityStart.getFbAdCard1(activity));
                    ActivityStart.setAdLoader1(activity, new AdManager(activity));
                    ActivityStart.getAdLoader1(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer2(activity), ActivityStart.getFbAdCard2(activity));
                    ActivityStart.setAdLoader2(activity, new AdManager(activity));
                    ActivityStart.getAdLoader2(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer3(activity), ActivityStart.getFbAdCard3(activity));
                    ActivityStart.setAdLoader3(activity, new AdManager(activity));
                    ActivityStart.getAdLoader3(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer4(activity), ActivityStart.getFbAdCard4(activity));
                    activity.adCard1.setVisibility(View.VISIBLE);
                    activity.adCard2.setVisibility(View.VISIBLE);
                    activity.adCard3.setVisibility(View.VISIBLE);
                    activity.adCard4.setVisibility(View.VISIBLE);
                    activity.adCard5.setVisibility(View.GONE);
                    activity.adCard6.setVisibility(View.GONE);
                    activity.bannerAdapter0.notifyDataSetChanged();
                    activity.bannerAdapter1.notifyDataSetChanged();
                    activity.bannerAdapter2.notifyDataSetChanged();
                    activity.bannerAdapter3.notifyDataSetChanged();
                } else if (bannerCount == 5) {
                    ActivityStart.setAdLoader0(activity, new AdManager(activity));
                    ActivityStart.getAdLoader0(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer1(activity), ActivityStart.getFbAdCard1(activity));
                    ActivityStart.setAdLoader1(activity, new AdManager(activity));
                    ActivityStart.getAdLoader1(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer2(activity), ActivityStart.getFbAdCard2(activity));
                    ActivityStart.setAdLoader2(activity, new AdManager(activity));
                    ActivityStart.getAdLoader2(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer3(activity), ActivityStart.getFbAdCard3(activity));
                    ActivityStart.setAdLoader3(activity, new AdManager(activity));
                    ActivityStart.getAdLoader3(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer4(activity), ActivityStart.getFbAdCard4(activity));
                    ActivityStart.setAdLoader4(activity, new AdManager(activity));
                    ActivityStart.getAdLoader4(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer5(activity), ActivityStart.getFbAdCard5(activity));
                    // Card 6 is hidden here while cards 1 to 5 are shown. The calls are out of
                    // order, but each card is set exactly once, so the final state is the same.
                    activity.adCard1.setVisibility(View.VISIBLE);
                    activity.adCard2.setVisibility(View.VISIBLE);
                    activity.adCard3.setVisibility(View.VISIBLE);
                    activity.adCard6.setVisibility(View.GONE);
                    activity.adCard4.setVisibility(View.VISIBLE);
                    activity.adCard5.setVisibility(View.VISIBLE);
                    activity.bannerAdapter0.notifyDataSetChanged();
                    activity.bannerAdapter1.notifyDataSetChanged();
                    activity.bannerAdapter2.notifyDataSetChanged();
                    activity.bannerAdapter3.notifyDataSetChanged();
                    activity.bannerAdapter4.notifyDataSetChanged();
                } else if (bannerCount == 6) {
                    // Six is the largest count handled. With seven or more entries no branch
                    // matches, so no ad loaders are created and card visibility stays unchanged.
                    ActivityStart.setAdLoader0(activity, new AdManager(activity));
                    ActivityStart.getAdLoader0(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer1(activity), ActivityStart.getFbAdCard1(activity));
                    ActivityStart.setAdLoader1(activity, new AdManager(activity));
                    ActivityStart.getAdLoader1(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer2(activity), ActivityStart.getFbAdCard2(activity));
                    ActivityStart.setAdLoader2(activity, new AdManager(activity));
                    ActivityStart.getAdLoader2(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer3(activity), ActivityStart.getFbAdCard3(activity));
                    ActivityStart.setAdLoader3(activity, new AdManager(activity));
                    ActivityStart.getAdLoader3(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer4(activity), ActivityStart.getFbAdCard4(activity));
                    ActivityStart.setAdLoader4(activity, new AdManager(activity));
                    ActivityStart.getAdLoader4(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer5(activity), ActivityStart.getFbAdCard5(activity));
                    ActivityStart.setAdLoader5(activity, new AdManager(activity));
                    ActivityStart.getAdLoader5(activity)
                            .loadNativeBannerAd(ActivityStart.getAdContainer6(activity), ActivityStart.getFbAdCard6(activity));
                    activity.adCard1.setVisibility(View.VISIBLE);
                    activity.adCard2.setVisibility(View.VISIBLE);
                    activity.adCard3.setVisibility(View.VISIBLE);
                    activity.adCard4.setVisibility(View.VISIBLE);
                    activity.adCard5.setVisibility(View.VISIBLE);
                    activity.adCard6.setVisibility(View.VISIBLE);
                    activity.bannerAdapter0.notifyDataSetChanged();
                    activity.bannerAdapter1.notifyDataSetChanged();
                    activity.bannerAdapter2.notifyDataSetChanged();
                    activity.bannerAdapter3.notifyDataSetChanged();
                    activity.bannerAdapter4.notifyDataSetChanged();
                    activity.bannerAdapter5.notifyDataSetChanged();
                }
            }

            // The indicator is hidden once data2 is done and before data1 is parsed. If data1 then
            // fails, the error branch hides it again.
            ActivityStart.getLoadingIndicator(activity).setVisibility(View.GONE);

            // data1 entries only fill the static moreApps list. They have no banners, and their
            // banner count stays 0.
            JSONArray dataArray1 = jsonResponse.getJSONArray("data1");
            for (int i = 0; i < dataArray1.length(); i++) {
                JSONObject app = dataArray1.getJSONObject(i);
                AppItem appItem = new AppItem();
                String appName = app.getString("app_name");
                appItem.setAppName(appName);
                String packageName = app.getString("package_name");
                appItem.setPackageName(packageName);
                String iconUrl = app.getString("app_icon");
                appItem.setIconUrl(iconUrl);
                String appDesc = app.getString("description");
                appItem.setDescription(appDesc);
                ActivityStart.moreApps.add(appItem);
            }

            // Listeners are attached to all six cards, including the ones hidden above, and each
            // listener receives this object.
            activity.adCard1.setOnClickListener(new FirstAppClickListener(this));
            activity.adCard2.setOnClickListener(new SecondAppClickListener(this));
            activity.adCard3.setOnClickListener(new ThirdAppClickListener(this));
            activity.adCard4.setOnClickListener(new FourthAppClickListener(this));
            activity.adCard5.setOnClickListener(new FifthAppClickListener(this));
            activity.adCard6.setOnClickListener(new SixthAppClickListener(this));

            // Each response installs a new Handler and BannerRotator in place of the stored ones.
            // The rotator first runs after 4000 ms and then reposts itself.
            try {
                ActivityStart.setHandler(activity, new Handler());
                ActivityStart.setBannerRotator(activity, new BannerRotator(this));
                ActivityStart.getHandler(activity).postDelayed(ActivityStart.getBannerRotator(activity), 4000);
            } catch (Exception e) {
                // If scheduling fails, the parsed list is still shown and only the indicator is
                // hidden again.
                ActivityStart.getLoadingIndicator(activity).setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            // With bad JSON the cleared lists stay empty, and the error text takes the place of
            // the loading indicator.
            e.printStackTrace();
            ActivityStart.getLoadingIndicator(activity).setVisibility(View.GONE);
            ActivityStart.getWrongText(activity).setVisibility(View.VISIBLE);
        }
    }
}

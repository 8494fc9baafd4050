/*
 * Runs a full-screen start screen that fetches a JSON list of promoted apps with a Volley POST. It
 * fills up to six cards with a name, description, icon and a horizontal strip of banner images,
 * and requests one native ad slot for each card it shows. onCreate binds every view and builds six
 * banner adapters, each backed by its own URL list. It then either re-parses the stored savedJson
 * string through loadAds or sends a fresh request through loadAdConfig. loadAds fills appList, the
 * six banner lists and the static moreApps list, sets card visibility from the item count,
 * attaches click listeners and schedules a BannerScrollTask four seconds later. Static accessors
 * expose views, ad loaders, the handler and the rotation task to outside code, and onDestroy
 * cancels that task.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.AppItem;
import app.ads.AppListResponseListener;
import app.ads.LoadErrorListener;
import app.ads.StartPackageRequest;
import app.ads.FirstAppClickListener;
import app.ads.SecondAppClickListener;
import app.ads.ThirdAppClickListener;
import app.ads.FourthAppClickListener;
import app.ads.FifthAppClickListener;
import app.ads.SixthAppClickListener;
import app.ads.BannerScrollTask;
import app.ads.StartSwipeListener;
import app.ads.BackClickListener;
import app.ads.OverflowMenuClickListener;
import app.ads.PrivacyPolicyLinkListener;
import app.ads.PrivacyPolicyButtonListener;
import app.ads.PrivacyPolicyTextListener;
import app.ads.PrivacyPolicyIconListener;
import app.ads.PrivacyPolicyHeaderListener;
import app.ads.PrivacyPolicyFooterListener;
import app.ads.StoreLinkClickListener0;
import app.ads.StoreLinkClickListener1;
import app.ads.StoreLinkClickListener2;
import app.ads.StoreLinkClickListener3;
import app.ads.StoreLinkClickListener4;
import app.ads.StoreLinkClickListener5;
import app.click.CenterSnapHelper;
import com.android.volley.Request;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import jp.wasabeef.picasso.transformations.BlurTransformation;

import com.torneto.appstudio.wifihakerprank.R;
import com.ebanx.swipebtn.SwipeButton;
import com.facebook.ads.NativeAdLayout;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps every view reference in a public field so that listener objects built around this activity
 * can read and change them. Suffixes line up: title0, desc0, logo0, bannerImages0, bannerAdapter0
 * and bannerPager0 all serve the first entry of data2. In loadAds, card number n (adCard,
 * mobAdCard, adContainer) is shown or loaded together with bannerAdapter n-1.
 */
public class ActivityStart extends AppCompatActivity {

    /**
     * onDestroy uses this to cancel bannerRotator. In this class it is assigned only through
     * setHandler, so it can still be null at destroy time.
     */
    public Handler handler;
    /**
     * The rotation task that onDestroy removes from handler. In this class it is assigned only
     * through setBannerRotator.
     */
    public Runnable bannerRotator;
    /**
     * Static, so it outlives a single activity instance and keeps growing across loads unless
     * cleared. onCreate clears it before re-parsing savedJson, and loadAds fills it from the data1
     * array.
     */
    public static List<AppItem> moreApps = new ArrayList<>();

    /**
     * Native ad loaders, one per visible card: loader k feeds adContainer k+1 and mobAdCard k+1.
     * Each is replaced with a new instance whenever loadAds reaches a branch that includes it.
     */
    public AdManager adLoader0, adLoader1, adLoader2, adLoader3, adLoader4, adLoader5;

    public static int adSlot1 = 1, adSlot2 = 1, adSlot3 = 1, adSlot4 = 1, adSlot5 = 1, adSlot6 = 1;

    public BannerAdapter0 bannerAdapter0;
    public BannerAdapter1 bannerAdapter1;
    public BannerAdapter2 bannerAdapter2;
    public BannerAdapter3 bannerAdapter3;
    public BannerAdapter4 bannerAdapter4;
    public BannerAdapter5 bannerAdapter5;

    /**
     * Bound to the fb_ad ids and passed, with the matching adContainer, to
     * AdManager.loadNativeBannerAd.
     */
    public CardView mobAdCard1, mobAdCard2, mobAdCard3, mobAdCard4, mobAdCard5, mobAdCard6;

    public NativeAdLayout adContainer1, adContainer2, adContainer3, adContainer4, adContainer5, adContainer6;

    /**
     * Promoted-app cards. loadAds shows the first bannerCount of them, hides the rest, and gives
     * all six their own click listener.
     */
    public CardView adCard1, adCard2, adCard3, adCard4, adCard5, adCard6;

    /**
     * Row 0 of data2 writes into title0, desc0 and logo0, and rows 1 to 5 use the fields with the
     * same suffix. Rows past 5 fill no views.
     */
    public TextView title0, desc0;
    public ImageView logo0;

    public TextView title1, desc1;
    public ImageView logo1;

    public TextView title2, desc2;
    public ImageView logo2;

    public TextView title3, desc3;
    public ImageView logo3;

    public TextView title4, desc4;
    public ImageView logo4;

    public TextView title5, desc5;
    public ImageView logo5;

    /**
     * Horizontal lists, each with its own adapter, layout manager and snap helper set up in
     * onCreate.
     */
    public RecyclerView bannerPager0, bannerPager1, bannerPager2, bannerPager3, bannerPager4, bannerPager5;

    /**
     * Image views bound to the ad_coich_container ids; onCreate gives each a different
     * privacy-policy listener.
     */
    public ImageView couchAd1, couchAd2, couchAd3, couchAd4, couchAd5, couchAd6;

    /**
     * Exposed to outside code through getWrongText; nothing in this class changes it.
     */
    public TextView wrongText;
    /**
     * When this is non-null at the end of onCreate, it is parsed directly instead of sending a
     * network request.
     */
    public String savedJson;
    /**
     * loadAds hides this as its very first step, before any parsing, so it disappears even when
     * the JSON turns out to be malformed.
     */
    public AVLoadingIndicatorView loadingIndicator;

    /**
     * Holds every data2 entry in order, including entries past index 5 that have no card.
     * appList.get(0) supplies the count that picks the visibility branch.
     */
    public List<AppItem> appList = new ArrayList<>();

    /**
     * Banner image URLs for each data2 entry. List k is the data source of bannerAdapter k, so its
     * size is the page count of bannerPager k.
     */
    public List<String> bannerImages0 = new ArrayList<>();
    public List<String> bannerImages1 = new ArrayList<>();
    public List<String> bannerImages2 = new ArrayList<>();
    public List<String> bannerImages3 = new ArrayList<>();
    public List<String> bannerImages4 = new ArrayList<>();
    public List<String> bannerImages5 = new ArrayList<>();

    public ImageView backButton, moreButton;

    /**
     * Sends a POST through StartPackageRequest to the URL held in the url_ads string resource,
     * with success and error listeners each built around this activity. The request is added to
     * the queue of the object returned by Application_class.getInstance(), and Volley delivers its
     * result asynchronously, so this method returns at once.
     */
    public void loadAdConfig() {
        String adsUrl = getResources().getString(R.string.url_ads);
        StartPackageRequest adsRequest = new StartPackageRequest(
                this,
                Request.Method.POST,
                adsUrl,
                new AppListResponseListener(this),
                new LoadErrorListener(this)
        );
        Application_class.getInstance().addToRequestQueue(adsRequest);
    }

    /**
     * Parses a response shaped as an object with a data2 array (app_name, package_name, app_icon,
     * description and a banner array of banner_img objects) and a data1 array with the same four
     * text fields. A missing key or wrong type throws JSONException, which prints the trace and
     * returns. The data1 step, the card click listeners and the banner scroll are then skipped,
     * while data2 rows handled before the failure stay on screen. Call it only after onCreate has
     * bound the views and adapters.
     */
    public void loadAds(String response) {
        try {
            loadingIndicator.setVisibility(View.GONE);
            JSONObject jObj = new JSONObject(response);
            JSONArray jsonArray = jObj.getJSONArray("data2");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                AppItem appsModelClass = new AppItem();
                // Every item stores the total number of data2 entries, not its own banner count;
                // for example, three entries give 3 on each item.
                appsModelClass.setBannerCount(jsonArray.length());
                String appName = jsonObj.getString("app_name");
                appsModelClass.setAppName(appName);
                String packageName = jsonObj.getString("package_name");
                appsModelClass.setPackageName(packageName);
                String appIcon = jsonObj.getString("app_icon");
                appsModelClass.setIconUrl(appIcon);
                String appDesc = jsonObj.getString("description");
                appsModelClass.setDescription(appDesc);

                // Only indexes 0 to 5 have text and icon views. Picasso shows the imgdflt
                // placeholder until the icon arrives.
                if (i == 0) {
                    title0.setText(appName);
                    desc0.setText(appDesc);
                    RequestCreator imageRequest = Picasso.with(this).load(appIcon);
                    imageRequest.placeholder(R.drawable.imgdflt);
                    imageRequest.into(logo0);
                } else if (i == 1) {
                    title1.setText(appName);
                    desc1.setText(appDesc);
                    RequestCreator imageRequest = Picasso.with(this).load(appIcon);
                    imageRequest.placeholder(R.drawable.imgdflt);
                    imageRequest.into(logo1);
                } else if (i == 2) {
                    title2.setText(appName);
                    desc2.setText(appDesc);
                    RequestCreator imageRequest = Picasso.with(this).load(appIcon);
                    imageRequest.placeholder(R.drawable.imgdflt);
                    imageRequest.into(logo2);
                } else if (i == 3) {
                    title3.setText(appName);
                    desc3.setText(appDesc);
                    RequestCreator imageRequest = Picasso.with(this).load(appIcon);
                    imageRequest.placeholder(R.drawable.imgdflt);
                    imageRequest.into(logo3);
                } else if (i == 4) {
                    title4.setText(appName);
                    desc4.setText(appDesc);
                    RequestCreator imageRequest = Picasso.with(this).load(appIcon);
                    imageRequest.placeholder(R.drawable.imgdflt);
                    imageRequest.into(logo4);
                } else if (i == 5) {
                    title5.setText(appName);
                    desc5.setText(appDesc);
                    RequestCreator imageRequest = Picasso.with(this).load(appIcon);
                    imageRequest.placeholder(R.drawable.imgdflt);
                    imageRequest.into(logo5);
                }

                // Each entry must carry a banner array, even an empty one, or parsing stops here.
                // Its URLs go to the list matching the entry's index, and URLs of entries past 5
                // are not kept.
                JSONArray jsonArray2 = jsonObj.getJSONArray("banner");
                for (int j = 0; j < jsonArray2.length(); j++) {
                    JSONObject jsonObj2 = jsonArray2.getJSONObject(j);
                    String bannerImg = jsonObj2.getString("banner_img");
                    if (i == 0) {
                        bannerImages0.add(bannerImg);
                    } else if (i == 1) {
                        bannerImages1.add(bannerImg);
                    } else if (i == 2) {
                        bannerImages2.add(bannerImg);
                    } else if (i == 3) {
                        bannerImages3.add(bannerImg);
                    } else if (i == 4) {
                        bannerImages4.add(bannerImg);
                    } else if (i == 5) {
                        bannerImages5.add(bannerImg);
                    }
                }
                appList.add(appsModelClass);
                // One card and one native ad slot is shown per promoted app
                int bannerCount = appList.get(0).getBannerCount();
                // The count is read from the first item after the current one is added, so it
                // equals the length of data2 on every pass. With four entries, each pass takes the
                // count-4 branch: cards 1 to 4 are shown, four native slots are requested and
                // adapters 0 to 3 are refreshed. A count above 6 matches no branch, leaving card
                // visibility as the layout set it and requesting no native ad.
                if (bannerCount == 0) {
                    adCard1.setVisibility(View.GONE);
                    adCard2.setVisibility(View.GONE);
                    adCard3.setVisibility(View.GONE);
                    adCard4.setVisibility(View.GONE);
                    adCard5.setVisibility(View.GONE);
                    adCard6.setVisibility(View.GONE);

                    adLoader0 = new AdManager(ActivityStart.this);
                    adLoader0.loadNativeBannerAd(adContainer1, mobAdCard1);

                } else if (bannerCount == 1) {
                    adLoader0 = new AdManager(ActivityStart.this);
                    adLoader0.loadNativeBannerAd(adContainer1, mobAdCard1);
                    adCard1.setVisibility(View.VISIBLE);
                    adCard2.setVisibility(View.GONE);
                    adCard3.setVisibility(View.GONE);
                    adCard4.setVisibility(View.GONE);
                    adCard5.setVisibility(View.GONE);
                    adCard6.setVisibility(View.GONE);

                    // Makes bannerPager0 re-read bannerImages0, which the inner loop has just
                    // filled.
                    bannerAdapter0.notifyDataSetChanged();
                } else if (bannerCount == 2) {
                    adLoader0 = new AdManager(ActivityStart.this);
                    adLoader0.loadNativeBannerAd(adContainer1, mobAdCard1);
                    adLoader1 = new AdManager(ActivityStart.this);
                    adLoader1.loadNativeBannerAd(adContainer2, mobAdCard2);
                    adCard1.setVisibility(View.VISIBLE);
                    adCard2.setVisibility(View.VISIBLE);
                    adCard3.setVisibility(View.GONE);
                    adCard4.setVisibility(View.GONE);
                    adCard5.setVisibility(View.GONE);
                    adCard6.setVisibility(View.GONE);

                    bannerAdapter0.notifyDataSetChanged();
                    bannerAdapter1.notifyDataSetChanged();
                } else if (bannerCount == 3) {
                    adLoader0 = new AdManager(ActivityStart.this);
                    adLoader0.loadNativeBannerAd(adContainer1, mobAdCard1);
                    adLoader1 = new AdManager(ActivityStart.this);
                    adLoader1.loadNativeBannerAd(adContainer2, mobAdCard2);
                    adLoader2 = new AdManager(ActivityStart.this);
                    adLoader2.loadNativeBannerAd(adContainer3, mobAdCard3);
                    adCard1.setVisibility(View.VISIBLE);
                    adCard2.setVisibility(View.VISIBLE);
                    adCard3.setVisibility(View.VISIBLE);
                    adCard4.setVisibility(View.GONE);
                    adCard5.setVisibility(View.GONE);
                    adCard6.setVisibility(View.GONE);

                    bannerAdapter0.notifyDataSetChanged();
                    bannerAdapter1.notifyDataSetChanged();
                    bannerAdapter2.notifyDataSetChanged();
                } else if (bannerCount == 4) {
                    adLoader0 = new AdManager(ActivityStart.this);
                    adLoader0.loadNativeBannerAd(adContainer1, mobAdCard1);
                    adLoader1 = new AdManager(ActivityStart.this);
                    adLoader1.loadNativeBannerAd(adContainer2, mobAdCard2);
                    adLoader2 = new AdManager(ActivityStart.this);
                    adLoader2.loadNativeBannerAd(adContainer3, mobAdCard3);
                    adLoader3 = new AdManager(ActivityStart.this);
                    adLoader3.loadNativeBannerAd(adContainer4, mobAdCard4);
                    adCard1.setVisibility(View.VISIBLE);
                    adCard2.setVisibility(View.VISIBLE);
                    adCard3.setVisibility(View.VISIBLE);
                    adCard4.setVisibility(View.VISIBLE);
                    adCard5.setVisibility(View.GONE);
                    adCard6.setVisibility(View.GONE);

                    bannerAdapter0.notifyDataSetChanged();
                    bannerAdapter1.notifyDataSetChanged();
                    bannerAdapter2.notifyDataSetChanged();
                    bannerAdapter3.notifyDataSetChanged();
                } else if (bannerCount == 5) {
                    adLoader0 = new AdManager(ActivityStart.this);
                    adLoader0.loadNativeBannerAd(adContainer1, mobAdCard1);
                    adLoader1 = new AdManager(ActivityStart.this);
                    adLoader1.loadNativeBannerAd(adContainer2, mobAdCard2);
                    adLoader2 = new AdManager(ActivityStart.this);
                    adLoader2.loadNativeBannerAd(adContainer3, mobAdCard3);
                    adLoader3 = new AdManager(ActivityStart.this);
                    adLoader3.loadNativeBannerAd(adContainer4, mobAdCard4);
                    adLoader4 = new AdManager(ActivityStart.this);
                    adLoader4.loadNativeBannerAd(adContainer5, mobAdCard5);
                    adCard1.setVisibility(View.VISIBLE);
                    adCard2.setVisibility(View.VISIBLE);
                    adCard3.setVisibility(View.VISIBLE);
                    adCard4.setVisibility(View.VISIBLE);
                    adCard5.setVisibility(View.VISIBLE);
                    adCard6.setVisibility(View.GONE);

                    bannerAdapter0.notifyDataSetChanged();
                    bannerAdapter1.notifyDataSetChanged();
                    bannerAdapter2.notifyDataSetChanged();
                    bannerAdapter3.notifyDataSetChanged();
                    bannerAdapter4.notifyDataSetChanged();
                } else if (bannerCount == 6) {
                    adLoader0 = new AdManager(ActivityStart.this);
                    adLoader0.loadNativeBannerAd(adContainer1, mobAdCard1);
                    adLoader1 = new AdManager(ActivityStart.this);
                    adLoader1.loadNativeBannerAd(adContainer2, mobAdCard2);
                    adLoader2 = new AdManager(ActivityStart.this);
                    adLoader2.loadNativeBannerAd(adContainer3, mobAdCard3);
                    adLoader3 = new AdManager(ActivityStart.this);
                    adLoader3.loadNativeBannerAd(adContainer4, mobAdCard4);
                    adLoader4 = new AdManager(ActivityStart.this);
                    adLoader4.loadNativeBannerAd(adContainer5, mobAdCard5);
                    adLoader5 = new AdManager(ActivityStart.this);
                    adLoader5.loadNativeBannerAd(adContainer6, mobAdCard6);
                    adCard1.setVisibility(View.VISIBLE);
                    adCard2.setVisibility(View.VISIBLE);
                    adCard3.setVisibility(View.VISIBLE);
                    adCard4.setVisibility(View.VISIBLE);
                    adCard5.setVisibility(View.VISIBLE);
                    adCard6.setVisibility(View.VISIBLE);

                    bannerAdapter0.notifyDataSetChanged();
                    bannerAdapter1.notifyDataSetChanged();
                    bannerAdapter2.notifyDataSetChanged();
                    bannerAdapter3.notifyDataSetChanged();
                    bannerAdapter4.notifyDataSetChanged();
                    bannerAdapter5.notifyDataSetChanged();
                }
            }

            // data1 is read only after all data2 rows. Its items go only to the static moreApps
            // list and change no view here, and a missing data1 leaves the cards without click
            // listeners.
            JSONArray jsonArray1 = jObj.getJSONArray("data1");
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jsonObj = jsonArray1.getJSONObject(i);
                AppItem appsModelClass = new AppItem();
                appsModelClass.setAppName(jsonObj.getString("app_name"));
                appsModelClass.setPackageName(jsonObj.getString("package_name"));
                appsModelClass.setIconUrl(jsonObj.getString("app_icon"));
                appsModelClass.setDescription(jsonObj.getString("description"));
                moreApps.add(appsModelClass);
            }

            // Listeners are attached to all six cards, hidden ones included, each wrapping its own
            // new AppListResponseListener around this activity.
            adCard1.setOnClickListener(new FirstAppClickListener(new AppListResponseListener(ActivityStart.this)));
            adCard2.setOnClickListener(new SecondAppClickListener(new AppListResponseListener(ActivityStart.this)));
            adCard3.setOnClickListener(new ThirdAppClickListener(new AppListResponseListener(ActivityStart.this)));
            adCard4.setOnClickListener(new FourthAppClickListener(new AppListResponseListener(ActivityStart.this)));
            adCard5.setOnClickListener(new FifthAppClickListener(new AppListResponseListener(ActivityStart.this)));
            adCard6.setOnClickListener(new SixthAppClickListener(new AppListResponseListener(ActivityStart.this)));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // A new local Handler, not the handler field, schedules the first BannerScrollTask 4000 ms
        // later and is passed to that task. Any exception raised here is ignored.
        try {
            Handler handler = new Handler();
            handler.postDelayed(new BannerScrollTask(this, handler), 4000);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the whole screen before any data arrives. The order matters because loadAds, called
     * last, writes into views and notifies adapters that must already exist.
     */
    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException. The flag pair then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);

        // Swipe state changes are handed to StartSwipeListener, which receives this activity.
        SwipeButton swipeButton = findViewById(R.id.swipe_btn);
        swipeButton.setOnStateChangeListener(new StartSwipeListener(this));
        wrongText = findViewById(R.id.wrong);
        loadingIndicator = findViewById(R.id.loader);

        backButton = findViewById(R.id.back);
        moreButton = findViewById(R.id.more);

        // Both toolbar images get listener objects built around this activity; the more button can
        // also be fetched through getMoreButton.
        backButton.setOnClickListener(new BackClickListener(this));
        moreButton.setOnClickListener(new OverflowMenuClickListener(this));

        // The fb_ad cards and the native_ad_container layouts below are paired by number when
        // loadAds requests native ads.
        mobAdCard1 = findViewById(R.id.fb_ad1);
        mobAdCard2 = findViewById(R.id.fb_ad2);
        mobAdCard3 = findViewById(R.id.fb_ad3);
        mobAdCard4 = findViewById(R.id.fb_ad4);
        mobAdCard5 = findViewById(R.id.fb_ad5);
        mobAdCard6 = findViewById(R.id.fb_ad6);

        adContainer1 = findViewById(R.id.native_ad_container);
        adContainer2 = findViewById(R.id.native_ad_container2);
        adContainer3 = findViewById(R.id.native_ad_container3);
        adContainer4 = findViewById(R.id.native_ad_container4);
        adContainer5 = findViewById(R.id.native_ad_container5);
        adContainer6 = findViewById(R.id.native_ad_container6);

        adCard1 = findViewById(R.id.ad_1);
        adCard2 = findViewById(R.id.ad_2);
        adCard3 = findViewById(R.id.ad_3);
        adCard4 = findViewById(R.id.ad_4);
        adCard5 = findViewById(R.id.ad_5);
        adCard6 = findViewById(R.id.ad_6);

        // Views for data2 rows 0 to 5. Ids without a digit belong to row 0 and the others carry
        // their row number, so app_name1 is row 1, not row 0.
        title0 = findViewById(R.id.app_name);
        desc0 = findViewById(R.id.app_desc);
        CardView installCard0 = findViewById(R.id.install);
        logo0 = findViewById(R.id.logo);
        title2 = findViewById(R.id.app_name2);
        desc2 = findViewById(R.id.app_desc2);
        CardView installCard2 = findViewById(R.id.install2);
        logo2 = findViewById(R.id.logo2);
        title3 = findViewById(R.id.app_name3);
        desc3 = findViewById(R.id.app_desc3);
        CardView installCard3 = findViewById(R.id.install3);
        logo3 = findViewById(R.id.logo3);
        title4 = findViewById(R.id.app_name4);
        desc4 = findViewById(R.id.app_desc4);
        CardView installCard4 = findViewById(R.id.install4);
        logo4 = findViewById(R.id.logo4);
        title5 = findViewById(R.id.app_name5);
        desc5 = findViewById(R.id.app_desc5);
        CardView installCard5 = findViewById(R.id.install5);
        logo5 = findViewById(R.id.logo5);
        title1 = findViewById(R.id.app_name1);
        desc1 = findViewById(R.id.app_desc1);
        CardView installCard1 = findViewById(R.id.install1);
        logo1 = findViewById(R.id.logo1);

        // The viewpager id without a digit is pager 0. Despite the ids, these are RecyclerViews
        // driven by the adapters created below.
        bannerPager0 = findViewById(R.id.viewpager);
        bannerPager2 = findViewById(R.id.viewpager2);
        bannerPager3 = findViewById(R.id.viewpager3);
        bannerPager4 = findViewById(R.id.viewpager4);
        bannerPager5 = findViewById(R.id.viewpager5);
        bannerPager1 = findViewById(R.id.viewpager1);

        couchAd1 = findViewById(R.id.ad_coich_container1);
        couchAd2 = findViewById(R.id.ad_coich_container2);
        couchAd3 = findViewById(R.id.ad_coich_container3);
        couchAd4 = findViewById(R.id.ad_coich_container4);
        couchAd5 = findViewById(R.id.ad_coich_container5);
        couchAd6 = findViewById(R.id.ad_coich_container6);

        // Each of the six images gets a different privacy-policy listener class, all built around
        // this activity.
        couchAd1.setOnClickListener(new PrivacyPolicyLinkListener(this));
        couchAd2.setOnClickListener(new PrivacyPolicyButtonListener(this));
        couchAd3.setOnClickListener(new PrivacyPolicyTextListener(this));
        couchAd4.setOnClickListener(new PrivacyPolicyIconListener(this));
        couchAd5.setOnClickListener(new PrivacyPolicyHeaderListener(this));
        couchAd6.setOnClickListener(new PrivacyPolicyFooterListener(this));

        // The adapters start over empty lists, so the pagers show nothing until loadAds fills the
        // lists and calls notifyDataSetChanged.
        bannerAdapter0 = new BannerAdapter0();
        bannerAdapter1 = new BannerAdapter1();
        bannerAdapter2 = new BannerAdapter2();
        bannerAdapter3 = new BannerAdapter3();
        bannerAdapter4 = new BannerAdapter4();
        bannerAdapter5 = new BannerAdapter5();

        // Each RecyclerView needs its own LinearLayoutManager, since one instance cannot be
        // attached to two RecyclerViews. All six scroll horizontally in normal order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActivityStart.this, LinearLayoutManager.HORIZONTAL, false);
        bannerPager0.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(ActivityStart.this, LinearLayoutManager.HORIZONTAL, false);
        bannerPager1.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(ActivityStart.this, LinearLayoutManager.HORIZONTAL, false);
        bannerPager2.setLayoutManager(linearLayoutManager2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(ActivityStart.this, LinearLayoutManager.HORIZONTAL, false);
        bannerPager3.setLayoutManager(linearLayoutManager3);

        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(ActivityStart.this, LinearLayoutManager.HORIZONTAL, false);
        bannerPager4.setLayoutManager(linearLayoutManager4);

        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(ActivityStart.this, LinearLayoutManager.HORIZONTAL, false);
        bannerPager5.setLayoutManager(linearLayoutManager5);

        // Each pager is wired to the adapter with the same suffix, which reads the banner list
        // with that suffix.
        bannerPager0.setAdapter(bannerAdapter0);
        bannerPager1.setAdapter(bannerAdapter1);
        bannerPager2.setAdapter(bannerAdapter2);
        bannerPager3.setAdapter(bannerAdapter3);
        bannerPager4.setAdapter(bannerAdapter4);
        bannerPager5.setAdapter(bannerAdapter5);

        bannerPager0.setNestedScrollingEnabled(false);
        bannerPager1.setNestedScrollingEnabled(false);
        bannerPager2.setNestedScrollingEnabled(false);

        // Every pager gets its own CenterSnapHelper instance rather than sharing one.
        new CenterSnapHelper().attachToRecyclerView(bannerPager0);
        new CenterSnapHelper().attachToRecyclerView(bannerPager1);
        new CenterSnapHelper().attachToRecyclerView(bannerPager2);
        new CenterSnapHelper().attachToRecyclerView(bannerPager3);
        new CenterSnapHelper().attachToRecyclerView(bannerPager4);
        new CenterSnapHelper().attachToRecyclerView(bannerPager5);

        // With a stored response, all seven lists are emptied before re-parsing so that entries
        // are not appended twice; this matters most for the static moreApps. Otherwise a network
        // request is sent and nothing is parsed here.
        if (savedJson != null) {
            appList.clear();
            bannerImages4.clear();
            bannerImages5.clear();
            bannerImages3.clear();
            bannerImages2.clear();
            bannerImages0.clear();
            bannerImages1.clear();
            moreApps.clear();
            loadAds(savedJson);
        } else {
            loadAdConfig();
        }
    }

    /**
     * Finishes the activity, then runs the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Shows one page per URL in bannerImages0. The other five adapters repeat this pattern, each
     * with its own list and store-link listener class.
     */
    public class BannerAdapter0 extends RecyclerView.Adapter {
        /**
         * Public handle on the enclosing activity for code that receives this adapter, such as the
         * listener built in onBindViewHolder.
         */
        public final ActivityStart activity = ActivityStart.this;

        public class BannerHolder0 extends RecyclerView.ViewHolder {
            public ImageView image, blurImage;

            public BannerHolder0(View itemView) {
                super(itemView);
                // Marks the holder as non-recyclable, so RecyclerView does not return this view to
                // its pool for reuse and inflates new pages as needed.
                this.setIsRecyclable(false);
                image = itemView.findViewById(R.id.img);
                blurImage = itemView.findViewById(R.id.blure_img);
                blurImage = itemView.findViewById(R.id.blure_img);
            }
        }

        @Override
        public int getItemCount() {
            // An empty list gives zero pages; the count changes only after loadAds adds URLs and
            // notifies.
            return bannerImages0.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates ad_banner against parent for layout parameters without attaching it,
            // leaving RecyclerView to add the view itself.
            View view = getLayoutInflater()
                    .inflate(R.layout.ad_banner, parent, false);

            return new BannerHolder0(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final BannerHolder0 bannerHolder = (BannerHolder0) holder;
            // position is always below bannerImages0.size(), because getItemCount reads the same
            // list.
            String bannerURL = bannerImages0.get(position);

            // The same URL is loaded twice, once unchanged into image and once through a
            // BlurTransformation of radius 20 into blurImage. Both show imgdflt while loading.
            RequestCreator imageRequest = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest.placeholder(R.drawable.imgdflt);
            imageRequest.placeholder(R.drawable.imgdflt);
            imageRequest.into(bannerHolder.image, null);

            RequestCreator imageRequest1 = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest1.placeholder(R.drawable.imgdflt);
            imageRequest1.placeholder(R.drawable.imgdflt);
            BlurTransformation transformation = new BlurTransformation(ActivityStart.this, 20);
            imageRequest1.transform(transformation);
            imageRequest1.into(bannerHolder.blurImage, null);

            // A new StoreLinkClickListener0 is built on every bind, with this adapter as its
            // argument.
            bannerHolder.itemView.setOnClickListener(new StoreLinkClickListener0(this));
        }
    }

    /**
     * Same page pattern as BannerAdapter0, backed by bannerImages1 and paired with card 2.
     */
    public class BannerAdapter1 extends RecyclerView.Adapter {
        public final ActivityStart activity = ActivityStart.this;

        public class BannerHolder1 extends RecyclerView.ViewHolder {
            public ImageView image, blurImage;

            public BannerHolder1(View itemView) {
                super(itemView);
                this.setIsRecyclable(false);
                image = itemView.findViewById(R.id.img);
                blurImage = itemView.findViewById(R.id.blure_img);
            }
        }

        @Override
        public int getItemCount() {
            // The page count follows bannerImages1, which only the index-1 row of data2 fills.
            return bannerImages1.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater()
                    .inflate(R.layout.ad_banner, parent, false);

            return new BannerHolder1(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final BannerHolder1 bannerHolder = (BannerHolder1) holder;
            String bannerURL = bannerImages1.get(position);

            RequestCreator imageRequest = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest.placeholder(R.drawable.imgdflt);
            imageRequest.into(bannerHolder.image, null);

            RequestCreator imageRequest1 = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest1.placeholder(R.drawable.imgdflt);
            BlurTransformation transformation = new BlurTransformation(ActivityStart.this, 20);
            imageRequest1.transform(transformation);
            imageRequest1.into(bannerHolder.blurImage, null);

            // Binds a fresh StoreLinkClickListener1 around this adapter for each page.
            bannerHolder.itemView.setOnClickListener(new StoreLinkClickListener1(this));
        }
    }

    /**
     * Same page pattern, backed by bannerImages2 and paired with card 3.
     */
    public class BannerAdapter2 extends RecyclerView.Adapter {
        public final ActivityStart activity = ActivityStart.this;

        public class BannerHolder2 extends RecyclerView.ViewHolder {
            public ImageView image, blurImage;

            public BannerHolder2(View itemView) {
                super(itemView);
                this.setIsRecyclable(false);
                image = itemView.findViewById(R.id.img);
                blurImage = itemView.findViewById(R.id.blure_img);
            }
        }

        @Override
        public int getItemCount() {
            // Zero pages until loadAds has handled a third data2 row.
            return bannerImages2.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater()
                    .inflate(R.layout.ad_banner, parent, false);

            return new BannerHolder2(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final BannerHolder2 bannerHolder = (BannerHolder2) holder;
            String bannerURL = bannerImages2.get(position);

            RequestCreator imageRequest = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest.placeholder(R.drawable.imgdflt);
            imageRequest.into(bannerHolder.image, null);

            RequestCreator imageRequest1 = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest1.placeholder(R.drawable.imgdflt);
            BlurTransformation transformation = new BlurTransformation(ActivityStart.this, 20);
            imageRequest1.transform(transformation);
            imageRequest1.into(bannerHolder.blurImage, null);

            // Each bound page gets its own StoreLinkClickListener2 built around this adapter.
            bannerHolder.itemView.setOnClickListener(new StoreLinkClickListener2(this));
        }
    }

    /**
     * Same page pattern, backed by bannerImages3 and paired with card 4.
     */
    public class BannerAdapter3 extends RecyclerView.Adapter {
        public final ActivityStart activity = ActivityStart.this;

        public class BannerHolder3 extends RecyclerView.ViewHolder {
            public ImageView image, blurImage;

            public BannerHolder3(View itemView) {
                super(itemView);
                this.setIsRecyclable(false);
                image = itemView.findViewById(R.id.img);
                blurImage = itemView.findViewById(R.id.blure_img);

            }
        }

        @Override
        public int getItemCount() {
            // Reads bannerImages3, which loadAds fills only for the data2 row at index 3.
            return bannerImages3.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater()
                    .inflate(R.layout.ad_banner, parent, false);

            return new BannerHolder3(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final BannerHolder3 bannerHolder = (BannerHolder3) holder;
            String bannerURL = bannerImages3.get(position);

            RequestCreator imageRequest = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest.placeholder(R.drawable.imgdflt);
            imageRequest.into(bannerHolder.image, null);

            RequestCreator imageRequest1 = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest1.placeholder(R.drawable.imgdflt);
            BlurTransformation transformation = new BlurTransformation(ActivityStart.this, 20);
            imageRequest1.transform(transformation);
            imageRequest1.into(bannerHolder.blurImage, null);

            // Each bound page gets its own StoreLinkClickListener3 built around this adapter.
            bannerHolder.itemView.setOnClickListener(new StoreLinkClickListener3(this));
        }
    }

    /**
     * Same page pattern, backed by bannerImages4 and paired with card 5.
     */
    public class BannerAdapter4 extends RecyclerView.Adapter {
        public final ActivityStart activity = ActivityStart.this;

        public class BannerHolder4 extends RecyclerView.ViewHolder {
            public ImageView image, blurImage;

            public BannerHolder4(View itemView) {
                super(itemView);
                this.setIsRecyclable(false);
                image = itemView.findViewById(R.id.img);
                blurImage = itemView.findViewById(R.id.blure_img);
            }
        }

        @Override
        public int getItemCount() {
            // Reads bannerImages4, which loadAds fills only for the data2 row at index 4.
            return bannerImages4.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater()
                    .inflate(R.layout.ad_banner, parent, false);

            return new BannerHolder4(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final BannerHolder4 bannerHolder = (BannerHolder4) holder;
            final String bannerURL = bannerImages4.get(position);

            RequestCreator imageRequest = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest.placeholder(R.drawable.imgdflt);
            imageRequest.into(bannerHolder.image, null);

            RequestCreator imageRequest1 = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest1.placeholder(R.drawable.imgdflt);
            BlurTransformation transformation = new BlurTransformation(ActivityStart.this, 20);
            imageRequest1.transform(transformation);
            imageRequest1.into(bannerHolder.blurImage, null);

            // Each bound page gets its own StoreLinkClickListener4 built around this adapter.
            bannerHolder.itemView.setOnClickListener(new StoreLinkClickListener4(this));
        }
    }

    /**
     * Same page pattern, backed by bannerImages5 and paired with card 6, the last one loadAds can
     * show.
     */
    public class BannerAdapter5 extends RecyclerView.Adapter {
        public final ActivityStart activity = ActivityStart.this;

        public class BannerHolder5 extends RecyclerView.ViewHolder {
            public ImageView image, blurImage;

            public BannerHolder5(View itemView) {
                super(itemView);
                this.setIsRecyclable(false);
                image = itemView.findViewById(R.id.img);
                blurImage = itemView.findViewById(R.id.blure_img);
            }
        }

        @Override
        public int getItemCount() {
            // Reads bannerImages5, filled only when data2 has at least six entries.
            return bannerImages5.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater()
                    .inflate(R.layout.ad_banner, parent, false);

            return new BannerHolder5(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final BannerHolder5 bannerHolder = (BannerHolder5) holder;
            String bannerURL = bannerImages5.get(position);

            RequestCreator imageRequest = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest.placeholder(R.drawable.imgdflt);
            imageRequest.into(bannerHolder.image, null);

            RequestCreator imageRequest1 = Picasso.with(getApplicationContext()).load(bannerURL);
            imageRequest1.placeholder(R.drawable.imgdflt);
            BlurTransformation transformation = new BlurTransformation(ActivityStart.this, 20);
            imageRequest1.transform(transformation);
            imageRequest1.into(bannerHolder.blurImage, null);

            // Each bound page gets its own StoreLinkClickListener5 built around this adapter.
            bannerHolder.itemView.setOnClickListener(new StoreLinkClickListener5(this));
        }
    }

    // Accessors used by the helper classes
    public static AVLoadingIndicatorView getLoadingIndicator(ActivityStart activity) {
        // Returns the indicator that loadAds hides before parsing.
        return activity.loadingIndicator;
    }

    public static TextView getWrongText(ActivityStart activity) {
        return activity.wrongText;
    }

    public static ImageView getMoreButton(ActivityStart activity) {
        return activity.moreButton;
    }

    /**
     * Stores the handler that onDestroy will use to cancel bannerRotator and returns it, so a
     * caller can assign and use it in one expression.
     */
    public static Handler setHandler(ActivityStart activity, Handler handler) {
        activity.handler = handler;
        return handler;
    }

    public static Handler getHandler(ActivityStart activity) {
        return activity.handler;
    }

    /**
     * Stores the task that onDestroy removes from handler and returns it, so a caller can assign
     * and post it in one expression.
     */
    public static Runnable setBannerRotator(ActivityStart activity, Runnable task) {
        activity.bannerRotator = task;
        return task;
    }

    public static Runnable getBannerRotator(ActivityStart activity) {
        return activity.bannerRotator;
    }

    /**
     * Replaces adLoader0 and returns the loader passed in. loadAds overwrites this field again
     * whenever it reaches a branch that includes card 1.
     */
    public static AdManager setAdLoader0(ActivityStart activity, AdManager loader) {
        activity.adLoader0 = loader;
        return loader;
    }

    public static AdManager getAdLoader0(ActivityStart activity) {
        return activity.adLoader0;
    }

    /**
     * Same replace-and-return pattern for adLoader1, which loadAds rewrites when the count is 2 or
     * more.
     */
    public static AdManager setAdLoader1(ActivityStart activity, AdManager loader) {
        activity.adLoader1 = loader;
        return loader;
    }

    public static AdManager getAdLoader1(ActivityStart activity) {
        return activity.adLoader1;
    }

    /**
     * Same replace-and-return pattern for adLoader2, which loadAds rewrites when the count is 3 or
     * more.
     */
    public static AdManager setAdLoader2(ActivityStart activity, AdManager loader) {
        activity.adLoader2 = loader;
        return loader;
    }

    public static AdManager getAdLoader2(ActivityStart activity) {
        return activity.adLoader2;
    }

    /**
     * Same replace-and-return pattern for adLoader3, which loadAds rewrites when the count is 4 or
     * more.
     */
    public static AdManager setAdLoader3(ActivityStart activity, AdManager loader) {
        activity.adLoader3 = loader;
        return loader;
    }

    public static AdManager getAdLoader3(ActivityStart activity) {
        return activity.adLoader3;
    }

    /**
     * Same replace-and-return pattern for adLoader4, which loadAds rewrites when the count is 5 or
     * more.
     */
    public static AdManager setAdLoader4(ActivityStart activity, AdManager loader) {
        activity.adLoader4 = loader;
        return loader;
    }

    public static AdManager getAdLoader4(ActivityStart activity) {
        return activity.adLoader4;
    }

    /**
     * Same replace-and-return pattern for adLoader5, which loadAds rewrites only when the count is
     * exactly 6.
     */
    public static AdManager setAdLoader5(ActivityStart activity, AdManager loader) {
        activity.adLoader5 = loader;
        return loader;
    }

    public static AdManager getAdLoader5(ActivityStart activity) {
        return activity.adLoader5;
    }

    /**
     * Container passed with mobAdCard1 to the first native ad load; the next five getters follow
     * the same numbering.
     */
    public static NativeAdLayout getAdContainer1(ActivityStart activity) {
        return activity.adContainer1;
    }

    public static NativeAdLayout getAdContainer2(ActivityStart activity) {
        return activity.adContainer2;
    }

    public static NativeAdLayout getAdContainer3(ActivityStart activity) {
        return activity.adContainer3;
    }

    public static NativeAdLayout getAdContainer4(ActivityStart activity) {
        return activity.adContainer4;
    }

    public static NativeAdLayout getAdContainer5(ActivityStart activity) {
        return activity.adContainer5;
    }

    public static NativeAdLayout getAdContainer6(ActivityStart activity) {
        return activity.adContainer6;
    }

    /**
     * Returns the card bound to fb_ad1; the five getters after it map fb_ad2 to fb_ad6 the same
     * way.
     */
    public static CardView getFbAdCard1(ActivityStart activity) {
        return activity.mobAdCard1;
    }

    public static CardView getFbAdCard2(ActivityStart activity) {
        return activity.mobAdCard2;
    }

    public static CardView getFbAdCard3(ActivityStart activity) {
        return activity.mobAdCard3;
    }

    public static CardView getFbAdCard4(ActivityStart activity) {
        return activity.mobAdCard4;
    }

    public static CardView getFbAdCard5(ActivityStart activity) {
        return activity.mobAdCard5;
    }

    public static CardView getFbAdCard6(ActivityStart activity) {
        return activity.mobAdCard6;
    }

    /**
     * Static route to requestStoragePermission for callers that hold only an activity reference.
     */
    public static void requestStoragePermissionFor(ActivityStart activity, PermissionListener listener) {
        activity.requestStoragePermission(listener);
    }

    /**
     * Builds a TedPermission request for the write-external-storage permission string and starts
     * it with check(). The grant or deny outcome is delivered to listener, not returned here.
     */
    public final void requestStoragePermission(PermissionListener listener) {
        TedPermission.Builder builder = TedPermission.with(this);
        builder.setPermissionListener(listener);
        builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        builder.check();
    }

    @Override
    public void onDestroy() {
        // If handler was never set, removeCallbacks throws a NullPointerException, which the empty
        // catch absorbs so that destruction continues.
        try{
            handler.removeCallbacks(bannerRotator);
        }catch(Exception e){}

        // Drops any drawing cache held by the six promoted-app cards before the activity is torn
        // down.
        adCard1.destroyDrawingCache();
        adCard2.destroyDrawingCache();
        adCard3.destroyDrawingCache();
        adCard4.destroyDrawingCache();
        adCard5.destroyDrawingCache();
        adCard6.destroyDrawingCache();
        // The superclass teardown runs last, after the task cancellation and cache cleanup above.
        super.onDestroy();
    }
}

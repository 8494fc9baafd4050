/*
 * Runs a fullscreen ad screen with a horizontal strip of promoted apps, two native ads and an
 * interstitial. onCreate shows a loading dialog, builds the interstitial through AdManager, binds
 * both native ad view sets, starts two native ad loads with listener objects, and then fills the
 * strip from the splash screen's stored server response. bindFirstNativeAd and bindSecondNativeAd
 * are static and take the activity and a loaded ad as arguments, so code outside this class can
 * render an ad into the matching view set. Public fields and static getters and setters let helper
 * classes in app.ads read and replace the handler, runnable and progress dialog.
 */
package com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdsSwipeListener;
import app.ads.AdManager;
import app.ads.AdMediaListener;
import app.ads.AppItem;
import app.ads.DensityScroller;
import app.ads.DialogDismissRunnable;
import app.ads.InterstitialAdListener;
import app.ads.NativeAdLoadListener;
import app.ads.ShowFirstNativeAdRunnable;
import app.ads.ShowSecondNativeAdRunnable;
import app.ads.ZoomOutClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.ebanx.swipebtn.SwipeButton;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.torneto.appstudio.wifihakerprank.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAds extends AppCompatActivity {

    /**
     * Public flags that this class never reads or writes; any change to their meaning must match
     * the outside code that uses them.
     */
    public boolean interstitialShown = false;
    public boolean swipeDone = false;

    /**
     * Handler, runnable and dialog are reached through the static accessors below rather than used
     * directly in this class.
     */
    public android.os.Handler handler;
    public java.lang.Runnable runnable;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public AdManager adManager;


    //FB Native first Ad
    public RelativeLayout firstNativePlain;
    /**
     * Views of the first native ad, looked up in onCreate from ids without a suffix and filled by
     * bindFirstNativeAd.
     */
    public NativeAdLayout firstNativeAdLayout;
    public TextView firstSponsoredLabel,firstAdTitle,firstAdBody,firstAdSocialContext;
    /**
     * Both status texts are hidden by the bind method of their ad, so they stay visible until an
     * ad has been bound.
     */
    public TextView firstAdStatusText,secondAdStatusText;
    public Button firstCallToAction;
    public AdIconView firstAdIconView;
    public MediaView firstAdMedia;
    public LinearLayout firstAdChoicesContainer ;

    //FB Native second Ad
    public RelativeLayout secondNativePlain;
    /**
     * Views of the second native ad, looked up from the ids ending in 1 and filled by
     * bindSecondNativeAd.
     */
    public NativeAdLayout secondNativeAdLayout;
    public TextView secondSponsoredLabel,secondAdTitle,secondAdBody,secondAdSocialContext;

    public Button secondCallToAction;
    public AdIconView secondAdIconView;
    public MediaView secondAdMedia;
    public LinearLayout secondAdChoicesContainer ;

    public RecyclerView appRecyclerView;
    /**
     * Shared by parseAppList, which appends to it, and the adapter, which reads it by position, so
     * the adapter must be notified after each change.
     */
    public List<AppItem> appItems = new ArrayList<>();
    public AdItemAdapter adItemAdapter;
    /**
     * Kept as a field so parseAppList can start a smooth scroll on it after loading.
     */
    public LinearLayoutManager layoutManager;


    @Override
    public void onBackPressed() {
        // super finishes this screen, and ActivityStart is then launched explicitly, so back
        // always opens a new start screen whatever lies below in the task.
        super.onBackPressed();
        Intent intent = new Intent(ActivityAds.this, ActivityStart.class);
        startActivity(intent);
    }


    /**
     * Adapter over appItems; its activity field exposes the outer activity to the click listener
     * it hands out.
     */
    public class AdItemAdapter extends RecyclerView.Adapter<AdItemAdapter.AdItemViewHolder> {
        public final ActivityAds activity = ActivityAds.this;

        @Override
        public AdItemAdapter.AdItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed for layout params, but attachToRoot is false because
            // RecyclerView attaches the row itself.
            View view = getLayoutInflater().inflate(R.layout.back_activity_ad_custom1, parent, false);
            AdItemAdapter.AdItemViewHolder viewHolder = new AdItemAdapter.AdItemViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(AdItemAdapter.AdItemViewHolder holder, int position) {
            Picasso picasso = Picasso.with(getApplicationContext());
            // Picasso loads the icon asynchronously; the logo shows until the image arrives, and
            // the null callback means the result is not observed.
            RequestCreator request = picasso.load(appItems.get(position).iconUrl);
            request.placeholder(R.drawable.logo);
            request.into(holder.appIcon,null);
            holder.appName.setText(appItems.get(position).appName);
            // A marquee scrolls only on a single-line TextView in the selected state, so these
            // calls work together; a repeat limit of -1 scrolls without end.
            holder.appName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.appName.setSingleLine(true);
            holder.appName.setMarqueeRepeatLimit(-1);
            holder.appName.setSelected(true);
            holder.appName.setHorizontalFadingEdgeEnabled(true);
            holder.appName.setFadingEdgeLength(5);
            // The row's progress image is always hidden when a row is bound.
            holder.progressView.setVisibility(View.GONE);

            // The listener gets the adapter, the holder and the bound position, so it can reach
            // the item and the activity.
            holder.itemView.setOnClickListener(new ZoomOutClickListener(this, holder, position));

        }

        @Override
        public int getItemCount() {
            return appItems.size();
        }

        public class AdItemViewHolder extends RecyclerView.ViewHolder {

            public ImageView appIcon;
            public TextView appName;
            public ImageView progressView;

            public AdItemViewHolder(View v) {
                super(v);
                appIcon = v.findViewById(R.id.img);
                appName = v.findViewById(R.id.app_name);
                progressView = v.findViewById(R.id.progress);
            }
        }
    }


    /**
     * Expects a JSON object whose "data1" array holds entries with app_name, package_name,
     * app_icon and description strings. A malformed payload or a missing key throws JSONException,
     * which is printed and ends the method with no scroll; entries added before the failure stay
     * in the list. For example, with three entries where the second lacks app_icon, only the first
     * is shown.
     */
    public void parseAppList(String serverData) {
        RecyclerView.SmoothScroller smoothScroller;
        try {
            JSONObject jsonObject = new JSONObject(serverData);
            JSONArray jsonArray = jsonObject.getJSONArray("data1");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                AppItem appItem = new AppItem();
                // Each item records the total entry count, so with five entries every item gets 5.
                appItem.bannerCount = jsonArray.length();
                appItem.appName = json.getString("app_name");
                appItem.packageName = json.getString("package_name");
                appItem.iconUrl = json.getString("app_icon");
                // read but not stored; an entry without a description still fails parsing
                json.getString("description");
                appItems.add(appItem);
                // The adapter is notified inside the loop, once per added item.
                adItemAdapter.notifyDataSetChanged();
            }

            // Built only after the whole array has parsed, so a parse failure never reaches the
            // scroll.
            smoothScroller = new DensityScroller(this, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        try {
            // Targets the last index, so with four items it scrolls to position 3; with an empty
            // list the target is -1, and any exception from this block is swallowed.
            smoothScroller.setTargetPosition(appItems.size() - 1);
            layoutManager.startSmoothScroll(smoothScroller);
        } catch (Exception e) {
            // scrolling to the last item is optional
        }
    }

    // Accessors used by the helper classes
    public static ProgressDialog setProgressDialog(ActivityAds activity, ProgressDialog dialog) {
        // Each setter stores the value on the given activity and returns it, so a caller can
        // assign and use it in one expression.
        activity.progressDialog = dialog;
        return dialog;
    }

    public static Handler setHandler(ActivityAds activity, Handler handler) {
        activity.handler = handler;
        return handler;
    }

    public static Runnable getRunnable(ActivityAds activity) {
        return activity.runnable;
    }

    public static Runnable setRunnable(ActivityAds activity, Runnable runnable) {
        activity.runnable = runnable;
        return runnable;
    }

    public static Handler getHandler(ActivityAds activity) {
        return activity.handler;
    }

    public static ProgressDialog getProgressDialog(ActivityAds activity) {
        return activity.progressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_actads);


        ProgressDialog loadingDialog = new ProgressDialog(ActivityAds.this);
        // The dialog cannot be cancelled by the user; it is dismissed by DialogDismissRunnable,
        // posted 3500 ms later on a new Handler.
        loadingDialog.setCancelable(false);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setMessage("Please wait data loding from server...");
        loadingDialog.show();

        // The 3500 ms delay is fixed and is not tied to ad or data loading in this method.
        new android.os.Handler().postDelayed(new DialogDismissRunnable(ActivityAds.this, loadingDialog), 3500);

        adManager = new AdManager(ActivityAds.this);
        // The interstitial is created here and destroyed in onDestroy; its listener gets the
        // activity, not the ad.
        interstitialAd = adManager.createInterstitialAd();
        interstitialAd.setAdListener(new InterstitialAdListener(ActivityAds.this));


        SwipeButton swipeButton = (SwipeButton) findViewById(R.id.swipe_btn);
        // What happens on swipe is decided by AdsSwipeListener, which receives this activity.
        swipeButton.setOnStateChangeListener(new AdsSwipeListener(this));
        firstAdStatusText = findViewById(R.id.ad1);
        secondAdStatusText = findViewById(R.id.ad2);




        //FB First Native Ad
        new com.facebook.ads.NativeAd(ActivityAds.this, "YOUR_PLACEMENT_ID");

        // First ad: the plain container, the native layout and the views that bindFirstNativeAd
        // fills and registers for clicks.
        firstNativePlain = findViewById(R.id.native_plain);
        firstNativeAdLayout = findViewById(R.id.native_layout);
        androidx.cardview.widget.CardView firstAdView =  findViewById(R.id.main_card);

        firstAdIconView = findViewById(R.id.native_ad_icon);
        firstAdTitle = findViewById(R.id.native_ad_title);
        firstAdMedia = findViewById(R.id.native_ad_media);
        firstAdSocialContext = findViewById(R.id.native_ad_social_context);
        firstAdBody = findViewById(R.id.native_ad_body);
        firstSponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        firstCallToAction = findViewById(R.id.native_ad_call_to_action);
        firstAdChoicesContainer = findViewById(R.id.ad_choices_container);


        // Instantiate a NativeAd object.
        com.facebook.ads.NativeAd nativeAd1 = new com.facebook.ads.NativeAd(ActivityAds.this, "YOUR_PLACEMENT_ID");
        // The listener gets both the activity and this ad, and loadAd starts the request the
        // listener will hear about.
        nativeAd1.setAdListener(new NativeAdLoadListener(ActivityAds.this , nativeAd1));
        // Request an ad
        nativeAd1.loadAd();


        //FB Second Native Ad
        new com.facebook.ads.NativeAd(ActivityAds.this, "YOUR_PLACEMENT_ID");

        // Second ad: the same view set as the first, with ids ending in 1.
        secondNativePlain = findViewById(R.id.native_plain1);
        secondNativeAdLayout = findViewById(R.id.native_layout1);
        androidx.cardview.widget.CardView secondAdView =  findViewById(R.id.main_card1);

        secondAdIconView = findViewById(R.id.native_ad_icon1);
        secondAdTitle = findViewById(R.id.native_ad_title1);
        secondAdMedia = findViewById(R.id.native_ad_media1);
        secondAdSocialContext = findViewById(R.id.native_ad_social_context1);
        secondAdBody = findViewById(R.id.native_ad_body1);
        secondSponsoredLabel = findViewById(R.id.native_ad_sponsored_label1);
        secondCallToAction = findViewById(R.id.native_ad_call_to_action1);
        secondAdChoicesContainer = findViewById(R.id.ad_choices_container1);


        // Instantiate a NativeAd object.
        com.facebook.ads.NativeAd nativeAd2 = new com.facebook.ads.NativeAd(ActivityAds.this, "YOUR_PLACEMENT_ID");
        // The second ad uses a separate listener class from the first.
        nativeAd2.setAdListener(new AdMediaListener(ActivityAds.this , nativeAd2));
        // Request an ad
        nativeAd2.loadAd();



        //------------------Recycler View------------------//
        adItemAdapter = new AdItemAdapter();
        // The adapter is created before parseAppList runs, which needs it and layoutManager to be
        // set.
        appRecyclerView = findViewById(R.id.rv);
        layoutManager = new LinearLayoutManager(ActivityAds.this, LinearLayoutManager.HORIZONTAL, false);
        appRecyclerView.setLayoutManager(layoutManager);
        appRecyclerView.setAdapter(adItemAdapter);
        // Unlike ActivityBack, the stored splash response is parsed here directly, without a check
        // or a fallback network request.
        String serverData = ActivitySplash.server_data;
        parseAppList(serverData);

    }


    /**
     * Hides the status text, fades the native layout to full opacity over 700 ms, and posts
     * ShowFirstNativeAdRunnable to run at the same 700 ms. The AdChoices container is cleared
     * before the new AdOptionsView is added at index 0, so repeated binds do not stack icons. The
     * ad's text fields are copied into the views, and the title, call to action, social context,
     * body, sponsored label and icon are registered as click targets, with the plain container as
     * the ad view.
     */
    public static void bindFirstNativeAd(ActivityAds activity, com.facebook.ads.NativeAd ad) {
        activity.firstAdStatusText.setVisibility(View.GONE);

        // Unregister last ad
        if (ad != null) {
            ad.unregisterView();
        }

        // Renders native ads onto UI elements
        activity.firstNativeAdLayout.animate().alpha(1).setDuration(700);
        Handler handler = new Handler();
        handler.postDelayed(new ShowFirstNativeAdRunnable(activity), 700);
        activity.firstAdChoicesContainer.removeAllViews();
        // Add the Ad Choices icon
        AdOptionsView adChoicesView = new AdOptionsView(activity, ad, activity.firstNativeAdLayout);
        activity.firstAdChoicesContainer.addView(adChoicesView, 0);


        activity.firstAdSocialContext.setPaintFlags(activity.firstAdSocialContext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        activity.firstAdTitle.setText(ad.getAdvertiserName());
        activity.firstAdBody.setText(ad.getAdBodyText());
        activity.firstAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        activity.firstCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        activity.firstCallToAction.setText(ad.getAdCallToAction());
        activity.firstSponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(activity.firstAdTitle);
        clickableViews.add(activity.firstCallToAction);
        clickableViews.add(activity.firstAdSocialContext);
        clickableViews.add(activity.firstAdBody);
        clickableViews.add(activity.firstSponsoredLabel);
        clickableViews.add(activity.firstAdIconView);

        // Register the clickable views to listen for clicks.
        ad.registerViewForInteraction(
                activity.firstNativePlain,
                activity.firstAdMedia,
                activity.firstAdIconView,clickableViews);
    }

    /**
     * Mirrors bindFirstNativeAd step for step on the second ad's views, posting
     * ShowSecondNativeAdRunnable after the same 700 ms fade.
     */
    public static void bindSecondNativeAd(ActivityAds activity, com.facebook.ads.NativeAd ad) {
        activity.secondAdStatusText.setVisibility(View.GONE);

        // Unregister last ad
        if (ad != null) {
            ad.unregisterView();
        }

        // Renders native ads onto UI elements
        activity.secondNativeAdLayout.animate().alpha(1).setDuration(700);
        Handler handler = new Handler();
        handler.postDelayed(new ShowSecondNativeAdRunnable(activity), 700);
        activity.secondAdChoicesContainer.removeAllViews();
        // Add the Ad Choices icon
        AdOptionsView adChoicesView = new AdOptionsView(activity, ad, activity.secondNativeAdLayout);
        // Clearing the container first leaves exactly one AdChoices icon after each bind.
        activity.secondAdChoicesContainer.addView(adChoicesView, 0);


        activity.secondAdSocialContext.setPaintFlags(activity.secondAdSocialContext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        activity.secondAdTitle.setText(ad.getAdvertiserName());
        activity.secondAdBody.setText(ad.getAdBodyText());
        activity.secondAdSocialContext.setText(ad.getAdSocialContext());
        activity.secondCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        activity.secondCallToAction.setText(ad.getAdCallToAction());
        activity.secondSponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(activity.secondAdTitle);
        clickableViews.add(activity.secondCallToAction);
        clickableViews.add(activity.secondAdSocialContext);
        clickableViews.add(activity.secondAdBody);
        clickableViews.add(activity.secondSponsoredLabel);
        clickableViews.add(activity.secondAdIconView);

        // Register the clickable views to listen for clicks.
        ad.registerViewForInteraction(
                activity.secondNativePlain,
                activity.secondAdMedia,
                activity.secondAdIconView,clickableViews);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interstitial is destroyed with the activity so the SDK can release it.
        interstitialAd.destroy();
    }

}

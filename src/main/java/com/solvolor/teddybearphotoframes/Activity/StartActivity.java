/*
 * Shows the home screen of a photo frame app: a two-column staggered grid of 30 bundled frames, a
 * banner ad, and an exit dialog that promotes four other apps. Tapping a frame stores its position
 * and type in AppUtils. When online, the tap then asks for confirmation and shows a loaded
 * interstitial before opening the landscape, portrait or square editor; offline it opens the
 * editor directly. Ads start only once the consent flow allows them, either at once from stored
 * consent in onCreate or after the consent form closes, and initAds guards against running twice.
 * The options menu offers saved photos, a store link and, when consent rules require it, privacy
 * settings.
 */
package com.solvolor.teddybearphotoframes.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solvolor.teddybearphotoframes.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import model.FrameItem;
import model.MoreAppItem;

import util.AppUtils;

public class StartActivity extends AppCompatActivity {

    FrameAdapter adapter;
    /**
     * Raw list of FrameItem objects, filled once by buildFrameList in onCreate. The adapter reads
     * it directly for its count, view types and images, so it must be set before the adapter is
     * attached.
     */
    List frames;
    RecyclerView recyclerView;
    /**
     * Display size in pixels, read once in onCreate; the exit dialog and the grid cells are sized
     * as fractions of these.
     */
    int screenWidth, screenHeight;
    /**
     * Holds a loaded interstitial or null; null means the confirm dialog opens the editor straight
     * away.
     */
    private InterstitialAd mInterstitialAd;
    private ConsentInformation consentInformation;
    private FrameLayout adContainer;
    private Animation pulseAnimation;

    /**
     * Set by the first initAds call. getAndSet makes the check and the set one atomic step, so the
     * two callers (onCreate and the consent dismissal) start the SDK and load ads at most once.
     */
    private final AtomicBoolean adRequested = new AtomicBoolean(false);
    /**
     * Starts true and is cleared only when the consent SDK says privacy options are required;
     * after that, onCreateOptionsMenu makes every menu item visible.
     */
    private boolean privacyMenuHidden = true;

    /**
     * Initializes the ads SDK without waiting for its completion callback, then loads the banner
     * and interstitial only if the network is up. Offline, no ad is loaded and the interstitial
     * stays null, so frame taps go straight to the editor.
     */
    private void initAds() {
        if (this.adRequested.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        if (AppUtils.isNetworkAvailable(this)) {
            adContainer = findViewById(R.id.ad_view_container);
            // Posting queues the banner load behind pending UI work, so the container is more
            // likely laid out when getAdSize reads its width; a width of 0 still falls back to the
            // screen width.
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    loadBannerAd();
                }
            });
            loadInterstitialAd();
        } else {
            mInterstitialAd = null;
        }

    }

    /**
     * Runs when the consent form closes, or at once if no form was needed. An error is only
     * logged; ads still start if consent now allows them, and the privacy menu is revealed by
     * rebuilding the options menu.
     */
    private void onConsentFormDismissed(FormError consentError) {
        if (consentError != null) {
            Log.w(
                    "StartActivity",
                    String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
        }
        if (consentInformation.canRequestAds()) {
            initAds();
        }
        if (isPrivacyOptionsRequired()) {
            this.privacyMenuHidden = false;
            invalidateOptionsMenu();
        }
    }

    private void onConsentInfoUpdated() {
        // After a refresh, a consent form is loaded and shown if one is required; when it closes,
        // onConsentFormDismissed may start ads and reveal the privacy menu.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, this::onConsentFormDismissed);
    }

    /**
     * Failure callback for the consent info refresh; it expects a non-null error and logs its code
     * and message.
     */
    private static void logConsentError(FormError error) {
        Log.w(
                "StartActivity", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
    }

    /**
     * Callback for the privacy options form, which passes null when no error occurred, hence the
     * check.
     */
    private static void logPrivacyError(FormError error) {
        if (error != null) {
            Log.w("StartActivity", error.getMessage());
        }
    }

    /**
     * Builds a fresh AdView each time and replaces whatever the container held. The unit id and
     * size are set before loadAd, because an AdView needs both before it can load.
     */
    private void loadBannerAd() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Admob_Banner_id));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdSize(getAdSize());
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Runtime permission names as raw strings; which one is asked for depends on the Android
     * version.
     */
    public static String storagePermission = "android.permission.READ_EXTERNAL_STORAGE";
    public static String mediaImagesPermission = "android.permission.READ_MEDIA_IMAGES";

    public static String[] getRequiredPermissions() {
        // From Android 13 (TIRAMISU), image reads are covered by READ_MEDIA_IMAGES, so newer
        // devices ask for that and older ones ask for READ_EXTERNAL_STORAGE. Exactly one
        // permission is returned.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mediaImagesPermission : storagePermission;
        return new String[]{permission};
    }

    private void requestStoragePermission() {
        // Request code 100 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, getRequiredPermissions(), 100);
    }

    private void openUrl(String url) {
        // Trimming removes surrounding spaces from feed URLs before parsing.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        startActivity(browserIntent);
    }

    /**
     * Asks the user to confirm before leaving for the editor. Yes shows the interstitial when one
     * is loaded and lets its dismissal callback do the navigation; otherwise it navigates at once.
     * No just closes the dialog.
     */
    private void showConfirmDialog() {

        final String[] items = new String[]{"Yes", "No"};
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Confirm to Continue ?");
        alert.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (which == 0) {                                           // Yes clicked

                    try {
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(StartActivity.this);
                        } else {

                            // selectedType was stored by the tapped grid item: 0 opens the
                            // landscape editor, 1 the portrait editor, and any other value the
                            // square editor.
                            int currentType = AppUtils.selectedType;
                            if (currentType == 0) {
                                Intent intent = new Intent(StartActivity.this, LandscapeActivity.class);
                                startActivity(intent);
                            } else if (currentType == 1) {
                                Intent intent = new Intent(StartActivity.this, PortraitActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(StartActivity.this, SquareActivity.class);
                                startActivity(intent);
                            }
                        }
                    } catch (NullPointerException e) {
                        int currentType = AppUtils.selectedType;
                        if (currentType == 0) {
                            Intent intent = new Intent(StartActivity.this, LandscapeActivity.class);
                            startActivity(intent);
                        } else if (currentType == 1) {
                            Intent intent = new Intent(StartActivity.this, PortraitActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(StartActivity.this, SquareActivity.class);
                            startActivity(intent);
                        }
                    }

                } else if (which == 1) {                                      // No clicked
                    dialog.dismiss();
                }

            }
        });
        AlertDialog dialog = alert.create();
        dialog.show();

    }

    /**
     * True when the consent SDK reports that the user must be offered a way to change privacy
     * choices; consentInformation must already have been set in onCreate.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }


    /**
     * Checks the same version-specific permission that getRequiredPermissions requests, so the
     * request in onCreate is skipped once it has been granted.
     */
    private boolean hasStoragePermission() {
        int result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(this, mediaImagesPermission) : ContextCompat
                .checkSelfPermission(
                        this, storagePermission);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    private AdSize getAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The width is in pixels; 0 means the container has not been measured yet.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Anchored adaptive banners take their width in dp, so pixels are divided by density and
        // truncated. For example, 1080 px at density 2.75 gives 392.7, so 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    /**
     * Returns 30 frames in display order: frames 1 to 10 have type 0, frames 11 to 20 type 2, and
     * frames 21 to 30 type 1. The type picks both the grid cell shape and the editor screen opened
     * on tap.
     */
    private List buildFrameList() {
        List list = new ArrayList();
        list.add(new FrameItem(R.drawable.frame1, 0));
        list.add(new FrameItem(R.drawable.frame2, 0));
        list.add(new FrameItem(R.drawable.frame3, 0));
        list.add(new FrameItem(R.drawable.frame4, 0));
        list.add(new FrameItem(R.drawable.frame5, 0));
        list.add(new FrameItem(R.drawable.frame6, 0));
        list.add(new FrameItem(R.drawable.frame7, 0));
        list.add(new FrameItem(R.drawable.frame8, 0));
        list.add(new FrameItem(R.drawable.frame9, 0));
        list.add(new FrameItem(R.drawable.frame10, 0));

        list.add(new FrameItem(R.drawable.frame11, 2));
        list.add(new FrameItem(R.drawable.frame12, 2));
        list.add(new FrameItem(R.drawable.frame13, 2));
        list.add(new FrameItem(R.drawable.frame14, 2));
        list.add(new FrameItem(R.drawable.frame15, 2));
        list.add(new FrameItem(R.drawable.frame16, 2));
        list.add(new FrameItem(R.drawable.frame17, 2));
        list.add(new FrameItem(R.drawable.frame18, 2));
        list.add(new FrameItem(R.drawable.frame19, 2));
        list.add(new FrameItem(R.drawable.frame20, 2));

        list.add(new FrameItem(R.drawable.frame21, 1));
        list.add(new FrameItem(R.drawable.frame22, 1));
        list.add(new FrameItem(R.drawable.frame23, 1));
        list.add(new FrameItem(R.drawable.frame24, 1));
        list.add(new FrameItem(R.drawable.frame25, 1));
        list.add(new FrameItem(R.drawable.frame26, 1));
        list.add(new FrameItem(R.drawable.frame27, 1));
        list.add(new FrameItem(R.drawable.frame28, 1));
        list.add(new FrameItem(R.drawable.frame29, 1));
        list.add(new FrameItem(R.drawable.frame30, 1));

        return list;
    }

    /**
     * Loads one interstitial asynchronously; until onAdLoaded fires, the field is null and taps
     * skip the ad. An interstitial can be shown only once, so both the dismissal path and the
     * failed-show path clear the field.
     */
    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.Admob_Start_Interstitial_id), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        Log.i("StartActivity", "onAdLoaded");

                        // The callback is attached as soon as the ad loads, so the post-ad
                        // navigation is in place whenever Yes in the confirm dialog calls show.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // Cleared first so a later confirmation does not reuse this spent
                                // ad. No new interstitial is requested here, so later taps go
                                // straight to the editor unless loadInterstitialAd runs again.
                                mInterstitialAd = null;
                                int currentType = AppUtils.selectedType;
                                if (currentType == 0) {
                                    Intent intent = new Intent(StartActivity.this, LandscapeActivity.class);
                                    startActivity(intent);
                                } else if (currentType == 1) {
                                    Intent intent = new Intent(StartActivity.this, PortraitActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(StartActivity.this, SquareActivity.class);
                                    startActivity(intent);
                                }

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                // A failed show goes on to the editor as a dismissal does, and
                                // like it clears the single-use ad.
                                onAdDismissedFullScreenContent();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.i("StartActivity", loadAdError.getMessage());
                        // A failed load leaves no ad, so the confirm dialog navigates directly.
                        mInterstitialAd = null;

                    }

                });
    }

    /**
     * While online, a back press opens a non-cancelable exit dialog that closes only through its
     * cancel button (stay) or its exit button (finish the activity). Offline, the activity
     * finishes at once.
     */
    @Override
    public void onBackPressed() {

        if (AppUtils.isNetworkAvailable(this)) {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.exit_layout);

            RelativeLayout main_hold_lay = dialog.findViewById(R.id.main_hold_lay);
            // Every box is a fraction of the screen. For a 1080 x 1920 screen, the dialog is 972 x
            // 1536, the title bar 972 x 154, the cancel button 154 square, the app area 972 x 960,
            // and each icon 360 square.
            main_hold_lay.getLayoutParams().width = screenWidth - (screenWidth / 10);
            main_hold_lay.getLayoutParams().height = screenHeight - (screenHeight / 5);

            RelativeLayout title_lay = dialog.findViewById(R.id.moreapps_title_lay);
            title_lay.getLayoutParams().width = screenWidth - (screenWidth / 10);
            title_lay.getLayoutParams().height = screenWidth / 7;

            RelativeLayout cancel_lay = dialog.findViewById(R.id.cancel_lay);
            cancel_lay.getLayoutParams().width = screenWidth / 7;
            cancel_lay.getLayoutParams().height = screenWidth / 7;
            cancel_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                }
            });

            RelativeLayout apps_layout = dialog.findViewById(R.id.apps_layout);
            apps_layout.getLayoutParams().width = screenWidth - (screenWidth / 10);
            apps_layout.getLayoutParams().height = screenHeight / 2;

            ImageView icon1 = dialog.findViewById(R.id.icon1);
            icon1.getLayoutParams().width = screenWidth / 3;
            icon1.getLayoutParams().height = screenWidth / 3;

            ImageView icon2 = dialog.findViewById(R.id.icon2);
            icon2.getLayoutParams().width = screenWidth / 3;
            icon2.getLayoutParams().height = screenWidth / 3;

            ImageView icon3 = dialog.findViewById(R.id.icon3);
            icon3.getLayoutParams().width = screenWidth / 3;
            icon3.getLayoutParams().height = screenWidth / 3;

            ImageView icon4 = dialog.findViewById(R.id.icon4);
            icon4.getLayoutParams().width = screenWidth / 3;
            icon4.getLayoutParams().height = screenWidth / 3;

            TextView title1 = dialog.findViewById(R.id.title1);
            TextView title2 = dialog.findViewById(R.id.title2);
            TextView title3 = dialog.findViewById(R.id.title3);
            TextView title4 = dialog.findViewById(R.id.title4);

            // Promoted apps are filled in only when the feed has at least four entries. With fewer
            // or none, the icons and titles keep their layout defaults and get no click handlers.
            if (AppUtils.moreApps != null && AppUtils.moreApps.size() >= 4) {

                Glide.with(getApplicationContext())
                        .load(((MoreAppItem) AppUtils.moreApps.get(0)).getIconUrl().trim())
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(icon1);
                // One shared pulse animation runs on every icon, scaling it between 100% and 90%
                // around its centre.
                icon1.startAnimation(pulseAnimation);
                // Concatenating with an empty string turns a null name into the text null instead
                // of failing.
                title1.setText("" + ((MoreAppItem) AppUtils.moreApps.get(0)).getName());
                icon1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The URL is read from the feed at click time, so it reflects the list as
                        // it is when tapped, not as it was when the dialog was built.
                        String url = ((MoreAppItem) AppUtils.moreApps.get(0)).getUrl();
                        openUrl(url);

                    }
                });

                Glide.with(getApplicationContext())
                        .load(((MoreAppItem) AppUtils.moreApps.get(1)).getIconUrl().trim())
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(icon2);
                icon2.startAnimation(pulseAnimation);
                title2.setText("" + ((MoreAppItem) AppUtils.moreApps.get(1)).getName());
                icon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String url = ((MoreAppItem) AppUtils.moreApps.get(1)).getUrl();
                        openUrl(url);

                    }
                });

                Glide.with(getApplicationContext())
                        .load(((MoreAppItem) AppUtils.moreApps.get(2)).getIconUrl().trim())
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(icon3);
                icon3.startAnimation(pulseAnimation);
                title3.setText("" + ((MoreAppItem) AppUtils.moreApps.get(2)).getName());
                icon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String url = ((MoreAppItem) AppUtils.moreApps.get(2)).getUrl();
                        openUrl(url);

                    }
                });

                Glide.with(getApplicationContext())
                        .load(((MoreAppItem) AppUtils.moreApps.get(3)).getIconUrl().trim())
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(icon4);
                icon4.startAnimation(pulseAnimation);
                title4.setText("" + ((MoreAppItem) AppUtils.moreApps.get(3)).getName());
                icon4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String url = ((MoreAppItem) AppUtils.moreApps.get(3)).getUrl();
                        openUrl(url);

                    }
                });

            }

            RelativeLayout exit_layout = dialog.findViewById(R.id.exit_layout);
            // For a 1080-wide screen, the exit row is 972 x 270 with a 540 x 180 button inside it.
            exit_layout.getLayoutParams().width = screenWidth - (screenWidth / 10);
            exit_layout.getLayoutParams().height = screenWidth / 4;

            RelativeLayout exit_inner_lay = dialog.findViewById(R.id.exit_inner_lay);
            exit_inner_lay.getLayoutParams().width = screenWidth / 2;
            exit_inner_lay.getLayoutParams().height = screenWidth / 6;
            exit_inner_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    // Dismissing first closes the dialog window before the activity finishes.
                    finish();

                }
            });

            dialog.show();

        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Asked for on every launch until granted. The result only shows a toast and does not
        // block the grid.
        if (!hasStoragePermission()) {
            requestStoragePermission();
        }

        // Pixel size of the default display, cached for the adapter and the exit dialog.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // The exit dialog's promoted apps come from the more-apps feed.
        AppUtils.loadMoreApps(getString(R.string.more_apps_url));

        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Refreshes consent state asynchronously; on success the form flow runs, and on failure
        // the error is only logged.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                this::onConsentInfoUpdated, StartActivity::logConsentError);

        // Consent stored from an earlier session may already allow ads, so they start here without
        // waiting for the refresh. initAds ignores a second call if the form flow also allows
        // them.
        if (consentInformation.canRequestAds()) {
            initAds();
        }

        // A 300 ms pulse repeated forever in reverse gives a full shrink-and-grow cycle every 600
        // ms. It is built here so it exists before the exit dialog uses it.
        pulseAnimation = new ScaleAnimation(
                1f, 0.9f, // Start and end X scale factors
                1f, 0.9f, // Start and end Y scale factors
                Animation.RELATIVE_TO_SELF,
                0.5f, // Pivot point X
                Animation.RELATIVE_TO_SELF,
                0.5f  // Pivot point Y
        );
        pulseAnimation.setDuration(300); // Duration of one pulse
        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setRepeatMode(Animation.REVERSE);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Two vertical columns. Cells differ in height by frame type, and the staggered layout
        // packs them without row gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        frames = buildFrameList();
        // The adapter reads frames from this activity, so the list is built first; the width and
        // height passed in are the screen size used to size cells.
        adapter = new FrameAdapter(StartActivity.this, screenWidth, screenHeight);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);

        // Once privacy options are required, every item in the inflated menu is made visible, not
        // only the privacy entry.
        if (!this.privacyMenuHidden) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                menuItem.setVisible(true);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.savedAlbum) {

            Intent intent = new Intent(this, SavedActivity.class);
            startActivity(intent);

            return true;
        }
        if (id == R.id.like) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opens this app's own store page.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solvolor.teddybearphotoframes"));
            startActivity(intent);

            return true;
        } else if (id == R.id.privacySettings) {
            // Lets the user review or change consent; errors are only logged.
            UserMessagingPlatform.showPrivacyOptionsForm(this, StartActivity::logPrivacyError);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only the first result is checked, matching the single permission requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Successfully Permission Granted !", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Grid adapter over the outer frames list. The frame type doubles as the view type, and the
     * cell height is derived from the type at bind time.
     */
    public class FrameAdapter extends RecyclerView.Adapter {

        private Context context;
        private int width;
        private int height;

        public FrameAdapter(Context context, int width, int height) {

            this.context = context;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getItemCount() {

            return frames.size();
        }

        public class FrameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public RelativeLayout innerLayout;
            public ImageView photoView;

            /**
             * The whole item view is the click target.
             */
            public FrameViewHolder(View view) {

                super(view);
                view.setOnClickListener(this);
                innerLayout = view.findViewById(R.id.inner_lay);
                photoView = view.findViewById(R.id.country_photo);

            }

            @Override
            public void onClick(View view) {

                // The tapped position and type go into static AppUtils fields. The routing below,
                // the confirm dialog and the ad dismissal callback all read selectedType from
                // there.
                AppUtils.selectedPosition = getAdapterPosition();
                AppUtils.selectedType = ((FrameItem) frames.get(getAdapterPosition())).getType();

                // Offline there is no ad to show, so the confirmation is skipped.
                if (AppUtils.isNetworkAvailable(StartActivity.this)) {
                    showConfirmDialog();
                } else {

                    int currentType = AppUtils.selectedType;
                    if (currentType == 0) {
                        Intent intent = new Intent(StartActivity.this, LandscapeActivity.class);
                        startActivity(intent);
                    } else if (currentType == 1) {
                        Intent intent = new Intent(StartActivity.this, PortraitActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(StartActivity.this, SquareActivity.class);
                        startActivity(intent);
                    }

                }

            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Every view type inflates the same layout; they differ only in the cell size set in
            // onBindViewHolder.
            switch (viewType) {
                case 0: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frames_activity_frames_view, null);
                    return new FrameViewHolder(view);
                }
                case 1: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frames_activity_frames_view, null);
                    return new FrameViewHolder(view);
                }
                case 2: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frames_activity_frames_view, null);
                    return new FrameViewHolder(view);
                }
                default: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frames_activity_frames_view, null);
                    return new FrameViewHolder(view);
                }
            }

        }

        @Override
        public int getItemViewType(int position) {

            return ((FrameItem) frames.get(position)).getType();

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Each cell is half the screen wide. For a 1080 px width, type 0 is 540 x 360, type 1
            // is 540 x (540 + 180) = 540 x 720, and type 2 is 540 x 540. Types outside 0 to 2 are
            // left unbound.
            switch (holder.getItemViewType()) {

                case 0: {

                    final FrameViewHolder frameViewHolder = (FrameViewHolder) holder;
                    frameViewHolder.innerLayout.getLayoutParams().width = width / 2;
                    frameViewHolder.innerLayout.getLayoutParams().height = width / 3;

                    // Glide loads the drawable resource asynchronously, showing the launcher icon
                    // while loading and on failure.
                    Glide.with(context)
                            .load(((FrameItem) frames.get(position)).getImageRes())
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .into(frameViewHolder.photoView);
                    break;
                }

                case 1: {

                    final FrameViewHolder frameViewHolder = (FrameViewHolder) holder;
                    frameViewHolder.innerLayout.getLayoutParams().width = width / 2;
                    frameViewHolder.innerLayout.getLayoutParams().height = (width / 2) + (width / 6);

                    Glide.with(context)
                            .load(((FrameItem) frames.get(position)).getImageRes())
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .into(frameViewHolder.photoView);
                    break;
                }

                case 2: {

                    final FrameViewHolder frameViewHolder = (FrameViewHolder) holder;
                    frameViewHolder.innerLayout.getLayoutParams().width = width / 2;
                    frameViewHolder.innerLayout.getLayoutParams().height = width / 2;

                    Glide.with(context)
                            .load(((FrameItem) frames.get(position)).getImageRes())
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .into(frameViewHolder.photoView);
                    break;
                }

            }

        }

    }

}

/*
 * Runs the app on the JVM under Robolectric and checks the home screen, permission answers, ads
 * and consent, rating, exit, editor saving and the more-apps dialog through what they show, start
 * and toast. Each test gets its home screen from start(), which builds the activity, runs the main
 * looper to idle and clears queued started activities, so getNextStartedActivity later sees only
 * what the test itself caused. tap() scrolls the frame grid, clicks a cell, optionally answers the
 * confirm dialog and reports the activity launched, while goOffline makes the app take its offline
 * paths. The feed test serves JSON from a local HttpServer and polls AppUtils.moreApps, which
 * loadMoreApps fills on a background thread.
 */
package com.solvolor.teddybearphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.solvolor.teddybearphotoframes.Activity.LandscapeActivity;
import com.solvolor.teddybearphotoframes.Activity.PortraitActivity;
import com.solvolor.teddybearphotoframes.Activity.SavedActivity;
import com.solvolor.teddybearphotoframes.Activity.SquareActivity;
import com.solvolor.teddybearphotoframes.Activity.StartActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Runs the tasks already queued on the main looper, such as callbacks posted through a
     * Handler, so their effects are in place before a test asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() creates, starts and resumes the activity; idling afterwards lets the work it posted
     * during startup run.
     */
    private static StartActivity start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle();
        // Drops the permission request's intent.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /**
     * With no active network info, AppUtils.isNetworkAvailable returns false because it checks for
     * null first.
     */
    private static void goOffline(Context context) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Taps a frame cell, answers its confirm dialog when dialogItem is set, and gives the activity started. */
    private static String tap(StartActivity activity, int position, int dialogItem) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view, so a
        // far cell such as 20 must be scrolled to and laid out by idling first.
        grid.scrollToPosition(position);
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A negative dialogItem means no confirm dialog is expected, as in the offline taps.
        if (dialogItem >= 0) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Confirm to Continue ?", shadowOf(dialog).getTitle());
            // In these tests item 0 leads to the editor and item 1 starts nothing.
            shadowOf(dialog).clickOnItem(dialogItem);
        }
        // Null when nothing was started, so a declined dialog yields null instead of a class name.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeScreenShowsThirtyFramesSizedByType() {
        StartActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = grid.getAdapter();
        assertEquals(30, adapter.getItemCount());
        // With w = 1080 the expected heights are 360 for type 0, 540 for type 2 and 540 + 180 =
        // 720 for type 1, while every cell is 540 wide.
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        // Frames 1-10 are type 0, 11-20 type 2, 21-30 type 1.
        int[][] expected = {{0, w / 3}, {9, w / 3}, {10, w / 2}, {19, w / 2}, {20, w / 2 + w / 6}, {29, w / 2 + w / 6}};
        for (int[] position : expected) {
            // Creating and binding a holder directly checks the sizes set at binding for any
            // position, with no scrolling.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position[0]));
            adapter.bindViewHolder(holder, position[0]);
            View cell = holder.itemView.findViewById(R.id.inner_lay);
            assertEquals(w / 2, cell.getLayoutParams().width);
            assertEquals(position[1], cell.getLayoutParams().height);
        }
        // The banner container must start at or below the grid's bottom edge, not overlap the last
        // cells.
        assertTrue(activity.findViewById(R.id.ad_view_container).getTop() >= grid.getBottom());
    }

    @Test
    public void storagePermissionIsRequestedAndItsAnswerToasted() {
        StartActivity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request code and permission name are compared exactly as the app sends them.
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Successfully Permission Granted !", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The app was not allowed"));
        // Clearing toasts first means the last assertion passes only if an empty result array, as
        // for a cancelled request, itself produces the denial toast.
        ShadowToast.reset();
        activity.onRequestPermissionsResult(100, request.requestedPermissions, new int[0]);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The app was not allowed"));
    }

    @Test
    public void choosingAFrameOpensTheEditorOfItsType() {
        StartActivity activity = start();
        // Declining with item 1 starts no activity.
        assertNull(tap(activity, 20, 1));
        // The loaded interstitial is shown first; its dismissal opens the editor.
        assertEquals(PortraitActivity.class.getName(), tap(activity, 20, 0));
        // The test counts logs under the tag "TAG" as its trace of the interstitial being shown.
        assertEquals(1, ShadowLog.getLogsForTag("TAG").size());
        // It is single use: the next Yes opens the editor at once.
        assertEquals(SquareActivity.class.getName(), tap(activity, 10, 0));
        assertEquals(1, ShadowLog.getLogsForTag("TAG").size());
        // Position 10 is frame 11, type 2, opening the square editor; position 20 is frame 21,
        // type 1, opening the portrait editor, and position 3 is frame 4, type 0, opening the
        // landscape editor.
        assertEquals(10, AppUtils.selectedPosition);
        assertEquals(2, AppUtils.selectedType);

        goOffline(activity);
        // Offline the cell opens the editor with no confirm dialog, hence -1.
        assertEquals(LandscapeActivity.class.getName(), tap(activity, 3, -1));
        assertEquals(3, AppUtils.selectedPosition);
    }

    @Test
    public void adsStartOnceConsentAllowsThemAndPrivacyItemShows() {
        StartActivity activity = start();
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        // The container holds exactly one child, the AdView, which must fill the container's width
        // and have a height once its size is set.
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(container.getWidth(), banner.getWidth());
        assertTrue(banner.getHeight() > 0);
        // Requested: the stand-in's banner then shows its grey strip.
        assertNotNull(banner.getBackground());
        // A count of exactly one fails if the banner is requested more than once.
        assertEquals(1, ShadowLog.getLogsForTag("StartActivity").stream().filter(log -> log.msg.equals("onAdLoaded")).count());

        // PopupMenu.getMenu supplies an empty Menu, so onCreateOptionsMenu can be called directly
        // outside an action bar.
        Menu menu = new PopupMenu(activity, banner).getMenu();
        activity.onCreateOptionsMenu(menu);
        // ConsentInformation reports privacy options as REQUIRED once refreshed, and the test
        // expects the item visible then.
        assertTrue(menu.findItem(R.id.privacySettings).isVisible());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.privacySettings));
    }

    @Test
    public void rateOpensTheStorePage() {
        StartActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.like);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Rating is expected as a VIEW intent on the store page whose id is the app's package
        // name.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solvolor.teddybearphotoframes", intent.getDataString());
    }

    @Test
    public void backAsksBeforeExitOnlineAndExitsAtOnceOffline() {
        StartActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling must close the dialog and keep the activity; only the exit button below
        // finishes it.
        dialog.findViewById(R.id.cancel_lay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_inner_lay).performClick();
        assertTrue(activity.isFinishing());

        // A fresh activity is needed for the offline case because the first one is already
        // finishing.
        StartActivity offline = start();
        goOffline(offline);
        // Offline there is no dialog: back is expected to finish the activity at once.
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editorFramesAPickedPhotoAndTheAlbumShowsWhatItSaved() throws Exception {
        StartActivity home = start();
        goOffline(home);
        // Position 12 is frame 13, type 2, so the square editor is expected.
        assertEquals(SquareActivity.class.getName(), tap(home, 12, -1));
        // Robolectric records the launch intent without starting the activity, so the editor is
        // built separately.
        SquareActivity editor = Robolectric.buildActivity(SquareActivity.class).setup().get();
        idle();

        // A 40-by-40 solid blue PNG serves as the photo, so the saved picture's centre can be
        // checked for that exact colour.
        File photo = new File(editor.getCacheDir(), "photo.png");
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.pick).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        // receiveResult delivers the file's Uri to onActivityResult under the pick request code,
        // which puts it on the photo view.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();

        // save runs synchronously, so the file and its toast exist as soon as the click returns.
        editor.findViewById(R.id.save).performClick();
        File[] saved = AppUtils.savedFolder(editor).listFiles();
        assertEquals(1, saved.length);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getPath()));
        // The saved picture is the photo with frame 13 drawn over it, in the square shape.
        Bitmap framed = BitmapFactory.decodeFile(saved[0].getPath());
        Bitmap frame = BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame13);
        // Equal width and height confirm the 1:1 shape; the frame's top-left pixel is expected at
        // (1, 1) of the saved picture and the photo's blue at its centre.
        assertEquals(framed.getWidth(), framed.getHeight());
        assertEquals(frame.getPixel(0, 0), framed.getPixel(1, 1));
        assertEquals(Color.BLUE, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
        // A second save adds a file instead of replacing one, because createTempFile picks a new
        // unique name each time.
        editor.findViewById(R.id.save).performClick();
        assertEquals(2, AppUtils.savedFolder(editor).listFiles().length);

        // The album is checked only as an intent here; it is then built directly and must show
        // both saved pictures.
        shadowOf(home).clickMenuItem(R.id.savedAlbum);
        assertEquals(SavedActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        SavedActivity album = Robolectric.buildActivity(SavedActivity.class).setup().get();
        idle();
        // getChildCount counts the cells laid out, which is 2 here because both fit on screen.
        assertEquals(2, ((RecyclerView) album.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void exitDialogPromotesTheFirstFourAppsOfTheFeed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        URL feedUrl = new URL(context.getString(R.string.more_apps_url));
        final String[] feed = new String[1];
        // The server binds localhost at the port of the app's configured more-apps URL and answers
        // its path; the one-element array lets the test change the body between starts.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", feedUrl.getPort()), 0);
        server.createContext(feedUrl.getPath(), exchange -> {
            // The header takes the byte length of the UTF-8 body, which can differ from the string
            // length.
            byte[] body = feed[0].getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            StringBuilder apps = new StringBuilder();
            // Builds five comma-separated entries, App 1 to App 5, each with an icon under
            // localhost and a store link ending in its number.
            for (int i = 1; i <= 5; i++) {
                apps.append(i == 1 ? "" : ",").append("{\"name\":\"App ").append(i)
                        .append("\",\"icon\":\"http://localhost/").append(i).append(".png\",\"url\":\"https://store/").append(i).append("\"}");
            }
            feed[0] = "[" + apps + "]";
            // With five apps the dialog is expected to show only the first four titles, and icon 2
            // should open App 2's link.
            StartActivity activity = startWithFeedOf(5);
            activity.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("App 1", ((TextView) dialog.findViewById(R.id.title1)).getText().toString());
            assertEquals("App 4", ((TextView) dialog.findViewById(R.id.title4)).getText().toString());
            dialog.findViewById(R.id.icon2).performClick();
            assertEquals("https://store/2", shadowOf(activity).getNextStartedActivity().getDataString());

            // Cuts the list just before App 4's entry, leaving three apps.
            feed[0] = "[" + apps.substring(0, apps.indexOf(",{\"name\":\"App 4")) + "]";
            activity = startWithFeedOf(3);
            activity.onBackPressed();
            dialog = ShadowDialog.getLatestDialog();
            // With only three apps the dialog is expected to leave title 1 empty and icon 2
            // without a click listener.
            assertEquals("", ((TextView) dialog.findViewById(R.id.title1)).getText().toString());
            assertFalse(dialog.findViewById(R.id.icon2).hasOnClickListeners());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Polls every 50 ms up to 100 times, about five seconds, because loadMoreApps fills moreApps
     * on its own thread; waiting for the exact size also outlasts a list from an earlier feed,
     * which a failed read would leave in place.
     */
    private static StartActivity startWithFeedOf(int size) throws InterruptedException {
        StartActivity activity = start();
        for (int i = 0; i < 100 && AppUtils.moreApps.size() != size; i++) {
            Thread.sleep(50);
        }
        assertEquals(size, AppUtils.moreApps.size());
        return activity;
    }
}

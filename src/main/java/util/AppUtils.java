package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import model.MoreAppItem;

public class AppUtils {

    // Set by a tap on a home-screen frame; read by the editor screens.
    public static int selectedPosition;
    public static int selectedType;

    // The promoted apps of the exit dialog, filled from the more-apps feed.
    public static volatile List moreApps = new ArrayList();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The folder the editors save into and the saved album reads. */
    public static File savedFolder(Context context) {
        // App-specific storage, needing no storage permission and removed on uninstall; null when
        // shared storage isn't available.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Reads the more-apps feed, a JSON list of {name, icon, url}, off the main thread; a feed that
     * can't be read leaves moreApps as it is.
     */
    public static void loadMoreApps(final String feedUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(feedUrl).openStream()) {
                    // The \\A delimiter makes next() return the whole body; an empty body throws
                    // and is caught below.
                    JSONArray feed = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    List list = new ArrayList();
                    for (int i = 0; i < feed.length(); i++) {
                        JSONObject app = feed.getJSONObject(i);
                        // A missing key throws, dropping the whole feed, not just that entry.
                        list.add(new MoreAppItem(app.getString("name"), app.getString("icon"), app.getString("url")));
                    }
                    // The list is swapped in only once complete; the volatile write makes it
                    // visible to other threads.
                    moreApps = list;
                } catch (Exception e) {
                    Log.w("AppUtils", "more apps feed: " + e);
                }
            }
        }).start();
    }
}

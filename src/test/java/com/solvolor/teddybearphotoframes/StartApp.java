/*
 * Finds the launcher activity through the package manager's launch intent instead of naming a
 * class, so it follows whatever the manifest declares, and builds it under Robolectric with that
 * same intent. After letting startup work settle, it reads the title, the frame grid's counts and
 * the options menu, then draws the whole decor view into a bitmap and writes it as PNG. Native
 * graphics mode makes that drawing produce real pixels.
 */
package com.solvolor.teddybearphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: launches the app's launcher activity under Robolectric, as a phone's
 * launcher would, prints what its screen shows and writes target/start.png. Run it with the
 * README's start command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The component's class is loaded by name and narrowed to Activity, so buildActivity gets
        // the type it needs.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        // Twenty rounds of sleeping and idling, about two seconds, give background threads time to
        // finish and the main looper time to run what they post before the screen is read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("Started " + start.getName());
        System.out.println("Title: " + activity.getTitle());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // getItemCount is the whole list, while getChildCount counts only the cells laid out on
        // screen.
        System.out.println("Frame cells: " + grid.getAdapter().getItemCount() + " (" + grid.getChildCount() + " on screen)");
        // The action bar's menu, as onCreateOptionsMenu fills it.
        Menu menu = new PopupMenu(activity, grid).getMenu();
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            // Hidden items are still printed, marked as hidden.
            System.out.println("Menu item: " + menu.getItem(i).getTitle() + (menu.getItem(i).isVisible() ? "" : " (hidden)"));
        }

        View window = activity.getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // The relative path resolves against the working directory, and FileOutputStream creates
        // no folders, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}

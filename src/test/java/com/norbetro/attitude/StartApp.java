/*
 * Resolves the launcher activity for the app's own package through the package manager and loads
 * that class by name, so no screen class is hard-coded. After two seconds of main-looper time, it
 * builds the next screen from the intent the splash actually started. Each step is printed, and it
 * asserts nothing.
 */
package com.norbetro.attitude;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start: runs the app under Robolectric from the launcher activity that the manifest
 * names, lets the splash hand over, and prints what the home screen shows. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken; if no activity declares the launcher category, the list is
        // empty and get(0) throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> splashClass = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity splash = Robolectric.buildActivity(splashClass, main).setup().get();
        System.out.println("Started " + splash.getClass().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // The home class comes from the started intent's component, so the run follows whatever
        // the splash starts.
        Class<? extends Activity> homeClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(homeClass, next).setup().get();
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Home screen: " + home.getClass().getName() + " titled \"" + home.getTitle() + "\"");
        print(home.findViewById(android.R.id.content));
    }

    /**
     * Walks the view tree depth first and prints each visible Button. A hidden Button is skipped,
     * but a ViewGroup is searched even when it is hidden itself.
     */
    private static void print(View view) {
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

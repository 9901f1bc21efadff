/*
 * Launches MainActivity from the package's launcher intent under Robolectric, and checks that it
 * still shows a JavaScript-enabled WebView on the bundled index page after being recreated.
 */
package com.dralavex.admin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsPackagedWebApp() throws Exception {
        // recreate() tears down and rebuilds the activity, so the checks below run on the second
        // instance.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, RuntimeEnvironment.getApplication()
                .getPackageManager().getLaunchIntentForPackage("com.dralavex.admin")).setup().recreate().get();
        WebView webView = (WebView) shadowOf(activity).getContentView();
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
        // read() gives -1 for an empty file, so an empty asset fails here and a missing one
        // throws.
        assertTrue(activity.getAssets().open("public/index.html").read() > 0);
    }
}

/*
 * Starts the app as a launcher does, then checks four things: it comes up as MainActivity, it
 * reaches the resumed stage, UMConfigure reports that analytics are initialised, and a full-screen
 * ad loads and plays. The other test classes reuse launch as their setup.
 */
package com.syrara.jzhcr.m4399;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.umeng.commonsdk.UMConfigure;
import com.yb.plugin.SDKProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest's launcher entry names, as a launcher's tap does. */
    static Activity launch() throws Exception {
        // Reads the launcher entry from the manifest instead of naming MainActivity, so the test
        // follows whatever the manifest marks as the launcher. If there is no launcher entry the
        // intent is null, and the next line throws NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syrara.jzhcr.m4399");
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so the activity
        // it returns is already resumed.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void launcherStartsGameWithAnalyticsAndAds() throws Exception {
        Activity activity = launch();

        assertSame(MainActivity.class, activity.getClass());
        assertEquals(Stage.RESUMED,
                ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
        assertTrue(UMConfigure.getInitStatus());

        SDKProxy.requestInterAd();
        shadowOf(Looper.getMainLooper()).idle();
        // Checks readiness on the AdManager singleton that SDKProxy's request filled.
        assertTrue(AdManager.GetInstance().IsFullScreenVideoReady());
        AdManager.GetInstance().PlayFullScreenAd();
        // This idle runs the posted show and close inside the test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

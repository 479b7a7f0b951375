/*
 * Checks under Robolectric that the package's launch intent points at MainActivity, and that
 * starting that activity leaves the in-app web view plugin registered on its Flutter engine.
 */
package com.dalrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.valdetec.flutter_inappwebview_android.InAppWebViewFlutterPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherStartsWithTheRegisteredPlugin() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup drives the activity through create, start and resume before the plugin registry is
        // inspected.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        boolean registered = activity.getFlutterEngine().getPlugins().has(InAppWebViewFlutterPlugin.class);
        // Prints the launched class, the activity title and the check's outcome to the test output
        // before asserting it.
        System.out.println("Started " + launch.getComponent().getClassName() + " \"" + activity.getTitle()
                + "\"; in-app web view plugin registered: " + registered);
        assertTrue(registered);
    }
}

/*
 * Checks under Robolectric that three activities refuse to start without the protection runtime.
 * Two fail during setup with an IllegalStateException carrying a fixed message. The third fails
 * earlier, inside attachBaseContext, with an ArrayIndexOutOfBoundsException.
 */
package com.zalsator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.valdetec.flutter_inappwebview_android.chrome_custom_tabs.ChromeCustomTabsActivitySingleInstance;
import com.valdetec.flutter_inappwebview_android.chrome_custom_tabs.TrustedWebActivitySingleInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtectedActivitiesTest {

    @Test
    public void protectionCheckRefusesEachProtectedActivityAtStart() {
        // assertThrows returns the thrown exception, so its message can be compared directly.
        assertEquals("The protection runtime is not present", assertThrows(IllegalStateException.class,
                () -> Robolectric.buildActivity(MainActivity.class).setup()).getMessage());
        assertEquals("The protection runtime is not present", assertThrows(IllegalStateException.class,
                () -> Robolectric.buildActivity(ChromeCustomTabsActivitySingleInstance.class).setup()).getMessage());
        // Its check decodes a hidden name from a table that is empty here, and stops before it
        // reaches the runtime.
        StackTraceElement refusedIn = assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(TrustedWebActivitySingleInstance.class).setup()).getStackTrace()[1];
        // Frame 0 is the method that indexed the array, so frame 1 is its caller, which must be
        // attachBaseContext.
        assertEquals("attachBaseContext", refusedIn.getMethodName());
    }
}

package com.renlelin.accubin;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the scanner can run on a device.
 */
public class AccubinManager {

    /**
     * The scanner is ready to use when the device has a camera.
     *
     * @param context any context of the app
     * @return true when the scanner can run
     */
    public static boolean isLibraryReadyToUse(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}

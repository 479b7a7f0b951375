/*
 * Adds the in-app web view plugin to a Flutter engine's plugin registry.
 */
package io.flutter.plugins;

import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plugins with an engine.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        // Any exception while building or adding the plugin is logged and swallowed, so the engine
        // still starts without it.
        try {
            flutterEngine.getPlugins().add(new com.valdetec.flutter_inappwebview_android.InAppWebViewFlutterPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin flutter_inappwebview_android", e);
        }
    }
}

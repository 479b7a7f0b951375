/*
 * Android activity that hosts the Flutter UI and registers plugins on the engine it configures.
 */
package com.dalrotro

import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity: FlutterFragmentActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // Plugins must be registered on this engine so their platform calls get answered.
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }
}

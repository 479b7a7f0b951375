// Stand-in for the Flutter host activity (the Flutter host, which no registry here serves): it
// renders no Dart UI; onCreate makes an engine and hands it to configureFlutterEngine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlutterEngine(new FlutterEngine(this));
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        FlutterFragmentActivity.registerGeneratedPlugins(flutterEngine);
    }
}

// Stand-in for the in-app web view plugin (a pub package no registry here serves): a plugin the
// engine can hold, with no web view behind it.
package com.valdetec.flutter_inappwebview_android;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class InAppWebViewFlutterPlugin implements FlutterPlugin {
}

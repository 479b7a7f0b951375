// Stand-in for the Flutter plugin type (the Flutter host): what an engine's registry holds.
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {
}

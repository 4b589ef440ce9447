// Stand-in for the Flutter engine's plugin contract: the engine attaches and detaches a plugin.
package y8;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);
}

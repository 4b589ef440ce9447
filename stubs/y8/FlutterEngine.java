// Stand-in for the Flutter engine (FlutterJNI and the Dart side of its channels, which can't be
// had here): it holds the plugins attached to it, the Dart side of its channels, and the program's
// messenger to that side, which its plugin binding hands on.
package y8;

import android.content.Context;
import dart.DartChannel;
import java.util.ArrayList;
import java.util.List;
import messaging.Messenger;

public final class FlutterEngine {
    public final DartChannel dart;
    public final Messenger messenger;
    public final List<FlutterPlugin> plugins = new ArrayList<>();
    private final FlutterPluginBinding binding;

    public FlutterEngine(Context context, DartChannel dart, Messenger messenger) {
        this.dart = dart;
        this.messenger = messenger;
        binding = new FlutterPluginBinding(context.getApplicationContext(), messenger);
    }

    public void addPlugin(FlutterPlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
    }

    public void destroy() {
        for (FlutterPlugin plugin : plugins) {
            plugin.onDetachedFromEngine(binding);
        }
        plugins.clear();
    }
}

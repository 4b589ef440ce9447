// Stand-in for the Flutter engine's plugin binding: the application context and the messenger.
package y8;

import android.content.Context;
import messaging.Messenger;

public final class FlutterPluginBinding {
    public final Context applicationContext;
    public final Messenger binaryMessenger;

    public FlutterPluginBinding(Context context, Messenger messenger) {
        this.applicationContext = context;
        this.binaryMessenger = messenger;
    }
}

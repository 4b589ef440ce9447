// Stand-in for the Flutter engine's plugin binding: the application context and the messenger.
package y8;

import android.content.Context;
import messaging.Messenger;

public final class a_2 {
    public final Context a;
    public final Messenger b;

    public a_2(Context context, Messenger messenger) {
        this.a = context;
        this.b = messenger;
    }
}

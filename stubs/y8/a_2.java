// Stand-in for the Flutter engine's plugin binding: the application context and the messenger.
package y8;

import android.content.Context;
import b9.BinaryMessenger;

public final class a_2 {
    public final Context a;
    public final BinaryMessenger b;

    public a_2(Context context, BinaryMessenger messenger) {
        this.a = context;
        this.b = messenger;
    }
}

package a4;

import android.content.Context;

/** The transport backend registry of a context. */
public final class g_2 {
    public final Context a;
    public final e_2 b;

    public g_2(Context context, e_2 creationContextFactory) {
        this.a = context;
        this.b = creationContextFactory;
    }
}

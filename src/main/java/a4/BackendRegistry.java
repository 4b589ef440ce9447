package a4;

import android.content.Context;

/** The transport backend registry of a context. */
public final class BackendRegistry {
    public final Context a;
    public final CreationContextFactory b;

    public BackendRegistry(Context context, CreationContextFactory creationContextFactory) {
        this.a = context;
        this.b = creationContextFactory;
    }
}

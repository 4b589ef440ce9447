package com.google.android.libraries.navigation.internal.pt;

/** A legacy label; its key is its options. */
public final class av extends ShownLabel {
    public final g_2 b;

    public av(h_2 host, g_2 options) {
        super(host);
        this.b = options;
    }

    @Override
    public Object a() {
        return b;
    }
}

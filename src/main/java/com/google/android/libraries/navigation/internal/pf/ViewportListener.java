package com.google.android.libraries.navigation.internal.pf;

/** Listens for changed viewport rects by refreshing its view. */
public final class ViewportListener {
    /** What a change of the rects refreshes. */
    public interface View {
        void refresh();
    }

    public final View view;

    public ViewportListener(View view) {
        this.view = view;
    }
}

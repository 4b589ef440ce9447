package com.google.android.libraries.geo.navcore.ui.header.views;

import com.google.android.libraries.navigation.internal.bs.HeaderIcon;
import com.google.android.libraries.navigation.internal.tt.HeaderPictureType;

import java.util.ArrayList;
import java.util.List;

/** Trimming of the header icon list and the layers of an icon. */
public final class HeaderIcons {
    private HeaderIcons() {
    }

    /**
     * Replaces the first left icons and the last right icons each by one "more" icon; a count of 0
     * leaves that end as it is.
     */
    public static List trim(int left, int right, ArrayList icons) {
        List result = new ArrayList<>(icons.subList(left, icons.size() - right));
        if (left > 0) {
            result.add(0, more());
        }
        if (right > 0) {
            result.add(more());
        }
        return result;
    }

    /** The parts of an icon; [0] is its layers (an IconLayer[]). */
    public static Object[] parts(HeaderIcon icon) {
        return new Object[] {icon.a};
    }

    private static HeaderIcon more() {
        return new HeaderIcon(new IconLayer[] {new IconLayer(HeaderPictureType.MORE, false, false)}, null);
    }
}

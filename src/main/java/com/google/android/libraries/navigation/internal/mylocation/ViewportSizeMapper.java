package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.qo.OverrideViewport;
import java.util.function.Function;

/** The size in pixels of an override viewport. */
public final class ViewportSizeMapper implements Function {
    public final Object apply(Object object) {
        return Integer.valueOf(((OverrideViewport) object).sizePixels());
    }
}

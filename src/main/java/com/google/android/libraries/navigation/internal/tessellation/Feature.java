package com.google.android.libraries.navigation.internal.tessellation;

/** A map feature: its style key, zoom, and order among features of one draw order. */
public class Feature {
    public Object styleKey;
    public int zoomLevel;
    public int order;
    public int subOrder;

    public int getOrder() {
        return order;
    }

    public int getSubOrder() {
        return subOrder;
    }
}

package com.google.android.libraries.geo.mapcore.api.model;

/** A feature id: two numbers, written as "0x<hex>:0x<hex>". */
public final class FeatureId {
    public final long a;
    public final long b;

    public FeatureId(long a, long b) {
        this.a = a;
        this.b = b;
    }

    /** The id written in text, or null when the text is no id. */
    public static FeatureId parse(String text) {
        String[] halves = text.split(":", -1);
        if (halves.length != 2 || !halves[0].startsWith("0x") || !halves[1].startsWith("0x")) {
            return null;
        }
        try {
            return new FeatureId(Long.parseUnsignedLong(halves[0].substring(2), 16),
                    Long.parseUnsignedLong(halves[1].substring(2), 16));
        } catch (NumberFormatException e) {
            return null;
        }
    }

}

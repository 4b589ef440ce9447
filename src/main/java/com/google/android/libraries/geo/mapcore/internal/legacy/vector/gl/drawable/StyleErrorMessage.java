package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/** Says that a style of the context could not be added. */
public final class StyleErrorMessage {
    public final String message;

    public StyleErrorMessage(BuildingContext context, String kind, int limit) {
        message = "Too many " + kind + " styles (limit " + limit + ")";
    }
}

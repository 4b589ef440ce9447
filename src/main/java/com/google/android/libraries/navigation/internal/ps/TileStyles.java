package com.google.android.libraries.navigation.internal.ps;

import java.util.List;

/** The styles of a tile, in order; each has one cache key. */
public final class TileStyles {
    private final List<StyleKey> keys;

    public TileStyles(List<StyleKey> keys) {
        this.keys = keys;
    }

    /** The key of the style at an index, or {@link StyleKey#NONE} when there is none. */
    public StyleKey atIndex(int index) {
        return index >= 0 && index < keys.size() ? keys.get(index) : StyleKey.NONE;
    }

    /** The key of the style with an id. */
    public StyleKey withId(int id) {
        for (StyleKey key : keys) {
            if (key.id == id) {
                return key;
            }
        }
        return StyleKey.NONE;
    }

    /** The key of the style at an index of the task's own style list. */
    public StyleKey atTaskIndex(int index) {
        return atIndex(index);
    }
}

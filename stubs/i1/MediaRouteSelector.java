package i1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for a media route selector (the host's media routing): the control categories it asks for. */
public final class MediaRouteSelector {
    /** The selector that asks for nothing. */
    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new Bundle(), null);
    private final Bundle bundle;
    /** The categories, read from the bundle by {@link #ensureControlCategories()} when not given. */
    public List controlCategories;

    public MediaRouteSelector(Bundle bundle, List categories) {
        this.bundle = bundle;
        this.controlCategories = categories;
    }

    /** Makes sure the categories are read. */
    public void ensureControlCategories() {
        if (controlCategories == null) {
            ArrayList<String> categories = bundle.getStringArrayList("controlCategories");
            controlCategories = categories == null ? Collections.emptyList() : categories;
        }
    }

    /** A copy of the categories. */
    public ArrayList getControlCategories() {
        ensureControlCategories();
        return new ArrayList<>(controlCategories);
    }
}

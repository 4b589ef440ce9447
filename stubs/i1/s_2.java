package i1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for a media route selector (the host's media routing): the control categories it asks for. */
public final class s_2 {
    /** The selector that asks for nothing. */
    public static final s_2 c = new s_2(new Bundle(), null);
    private final Bundle bundle;
    /** The categories, read from the bundle by {@link #a()} when not given. */
    public List b;

    public s_2(Bundle bundle, List categories) {
        this.bundle = bundle;
        this.b = categories;
    }

    /** Makes sure the categories are read. */
    public void a() {
        if (b == null) {
            ArrayList<String> categories = bundle.getStringArrayList("controlCategories");
            b = categories == null ? Collections.emptyList() : categories;
        }
    }

    /** A copy of the categories. */
    public ArrayList b() {
        a();
        return new ArrayList<>(b);
    }
}

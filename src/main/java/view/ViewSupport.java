package view;

import java.lang.reflect.Field;

/** View helpers' shared state: a field looked up by reflection, once found. */
public final class ViewSupport {
    public static Field reflectedField;

    private ViewSupport() {
    }
}

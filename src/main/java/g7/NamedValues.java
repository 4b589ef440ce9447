package g7;

import java.util.Map;

/** A name with its map of values. */
public final class NamedValues {
    public final String a;
    public final Map b;

    public NamedValues(String name, Map values) {
        this.a = name;
        this.b = values;
    }
}

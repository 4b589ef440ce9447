package http;

import java.util.ArrayList;
import java.util.List;

/** Collects the name/value pairs of a header list, back to back. */
public final class HeaderListBuilder {
    public final List<String> namesAndValues;

    public HeaderListBuilder(int capacity) {
        namesAndValues = new ArrayList<>(capacity);
    }
}

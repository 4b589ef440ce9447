package com.google.android.libraries.navigation.internal.hintdata;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HintBuilder extends LiteMessageBuilder {
    HintBuilder() {
        super(RouteHint.DEFAULT_INSTANCE);
    }

    /** Appends the hints; the list is replaced, never changed, as the message's copies share it. */
    public HintBuilder addAll(Collection<?> hints) {
        if (!b.G()) {
            x();
        }
        RouteHint hint = (RouteHint) b;
        List<Object> all = new ArrayList<>(hint.hints);
        all.addAll(hints);
        hint.hints = all;
        return this;
    }
}

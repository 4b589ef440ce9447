/*
 * Stores logging data on an entity builder through four extension fields: a logging type, a
 * growing list of logging params, a string id and a visual element type message. Each static
 * method writes one field through E. The params method reads the current list through i and
 * rebuilds it with the new params at the end, so repeated calls keep the params in call order.
 */
package com.google.android.libraries.navigation.internal.qv;

import com.google.android.libraries.navigation.internal.acd.VisualElementTypeMessage;
import com.google.android.libraries.navigation.internal.ace.EntityBuilder;
import com.google.android.libraries.navigation.internal.ace.EntityMessage;
import com.google.android.libraries.navigation.internal.acl.LoggingParams;
import com.google.android.libraries.navigation.internal.adh.ExtensionField;
import com.google.android.libraries.navigation.internal.ys.VisualElementLoggingType;
import com.google.android.libraries.navigation.internal.yc.ImmutableListBuilder;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;
import java.util.List;

/** Logging data of an entity, kept as its extensions: type, params (in order), id and element type. */
public final class EntityLogging {
    /**
     * Only the static fields and methods are used, so no instance is made.
     */
    private EntityLogging() {
    }

    // The descriptors are not given by the code; the next numbers after the label's.
    public static final ExtensionField a = new ExtensionField(EntityMessage.class, null, 7);
    /**
     * The empty list is the default that g reads before any params were added, so the first call
     * yields a one-element list.
     */
    public static final ExtensionField b = new ExtensionField(EntityMessage.class, RegularImmutableList.EMPTY, 8);
    public static final ExtensionField c = new ExtensionField(EntityMessage.class, null, 9);
    public static final ExtensionField f = new ExtensionField(EntityMessage.class, null, 10);

    public static void e(EntityBuilder entity, VisualElementLoggingType type, LoggingTypeOptions options) {
        entity.E(a, type);
    }

    public static void g(EntityBuilder entity, LoggingParams params) {
        // Copies the existing list and then adds the new params; for example, [p1] plus p2 gives
        // [p1, p2].
        entity.E(b, new ImmutableListBuilder().addAll((List) entity.i(b)).add(params).build());
    }

    public static void d(EntityBuilder entity, String id) {
        entity.E(c, id);
    }

    public static void f(EntityBuilder entity, VisualElementTypeMessage type) {
        entity.E(f, type);
    }
}

/*
 * Declares the extension fields an AreaTask can carry. Each ExtensionField holds the class it
 * extends, the default for an absent value and its key in the message's FieldSet. Keys 1 to 5 are
 * used here, and StyleExtension takes 6 for AreaTask. T also uses 6, but it extends EntityMessage,
 * whose FieldSet is separate.
 */
package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.abv.AreaOutline;
import com.google.android.libraries.navigation.internal.abv.AreaHighlight;

/** Extensions of {@link AreaTask}; each descriptor is its own field number, chosen in this order. */
public final class AreaTaskExtensions {
    /**
     * Holds only constants, so it is never instantiated.
     */
    private AreaTaskExtensions() {
    }

    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField a =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(AreaTask.class, AreaAnchorInfo.a, 1);
    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField b =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(AreaTask.class, AreaOutline.a, 2);
    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField c =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(AreaTask.class, AreaHighlight.a, 3);
    /**
     * Unlike the others, this default is a Boolean rather than a message instance, so an absent
     * value gives false.
     */
    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField e =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(AreaTask.class, Boolean.FALSE, 4);
    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField m =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(AreaTask.class, AreaLabel.a, 5);
    /** The label of an entity ({@link EntityMessage}). */
    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField T =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(EntityMessage.class, EntityLabel.a, 6);
}

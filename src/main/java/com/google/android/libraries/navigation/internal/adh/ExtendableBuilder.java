package com.google.android.libraries.navigation.internal.adh;

/** Builder of a message with extensions. */
public abstract class ExtendableBuilder extends LiteMessageBuilder {
    protected ExtendableBuilder(ExtendableMessage defaultInstance) {
        super(defaultInstance);
    }

    /** Sets the extension's value (the instance's extension set is replaced, not changed in place). */
    public final ExtendableBuilder E(ExtensionField extension, Object value) {
        if (!b.G()) {
            x();
        }
        ExtendableMessage message = (ExtendableMessage) b;
        message.h(extension);
        FieldSet values = new FieldSet();
        values.putAll(message.A);
        values.put(extension.d, value);
        message.A = values;
        return this;
    }

    /** The extension's value, or its default when it isn't set. */
    public final Object i(ExtensionField extension) {
        Object value = ((ExtendableMessage) b).A.getStored(extension.d);
        return value == null ? extension.b : extension.c(value);
    }
}

/*
 * Starts a label entity for either labelling. f makes a new-labelling builder that holds the label
 * factory and icon, and g makes a legacy builder that holds an icon entity. Both share one
 * EntityBuilder, which their subclasses build into the entity message.
 */
package com.google.android.libraries.navigation.internal.nt;

import com.google.android.libraries.navigation.internal.ace.LabelComponentBuilder;
import com.google.android.libraries.navigation.internal.ace.LabelComponent;
import com.google.android.libraries.navigation.internal.ace.LabelContentBuilder;
import com.google.android.libraries.navigation.internal.ace.LabelContent;
import com.google.android.libraries.navigation.internal.ace.EntityBuilder;
import com.google.android.libraries.navigation.internal.nu.SourceEntity;
import com.google.android.libraries.navigation.internal.nx.LabelIcon;
import com.google.android.libraries.navigation.internal.ny.LabelFactory;

/** Builds one label entity: its content, components (each showing an icon) and the entity message. */
public abstract class LabelEntityBuilder {
    /**
     * Each label builder has one of these. c() returns this same instance on every call, so
     * whatever is set through it accumulates until a subclass builds the message.
     */
    private final EntityBuilder entity = new EntityBuilder();

    public static NewLabelBuilder f(LabelFactory labels, LabelIcon icon, com.google.android.libraries.navigation.internal.ny.LabelOptions options) {
        return new NewLabelBuilder(labels, icon);
    }

    public static LegacyLabelBuilder g(SourceEntity icon) {
        return new LegacyLabelBuilder(icon);
    }

    /** A new component showing the icon. */
    public LabelComponentBuilder a(Object icon) {
        // Each call makes a new component. The icon is written into the component's message under
        // construction, which is cast to LabelComponent.
        LabelComponentBuilder component = new LabelComponentBuilder();
        ((LabelComponent) component.b).d = icon;
        return component;
    }

    /** New content around the icon. */
    public LabelContentBuilder b(Object icon) {
        LabelContentBuilder content = new LabelContentBuilder();
        ((LabelContent) content.b).c = icon;
        return content;
    }

    /** The entity under construction. */
    public EntityBuilder c() {
        return entity;
    }
}

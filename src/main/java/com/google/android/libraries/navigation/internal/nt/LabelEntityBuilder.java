package com.google.android.libraries.navigation.internal.nt;

import com.google.android.libraries.navigation.internal.ace.do_;
import com.google.android.libraries.navigation.internal.ace.dp;
import com.google.android.libraries.navigation.internal.ace.dq;
import com.google.android.libraries.navigation.internal.ace.dt;
import com.google.android.libraries.navigation.internal.ace.dw;
import com.google.android.libraries.navigation.internal.nu.SourceEntity;
import com.google.android.libraries.navigation.internal.nx.LabelIcon;
import com.google.android.libraries.navigation.internal.ny.LabelFactory;

/** Builds one label entity: its content, components (each showing an icon) and the entity message. */
public abstract class LabelEntityBuilder {
    private final dw entity = new dw();

    public static NewLabelBuilder f(LabelFactory labels, LabelIcon icon, com.google.android.libraries.navigation.internal.ny.LabelOptions options) {
        return new NewLabelBuilder(labels, icon);
    }

    public static LegacyLabelBuilder g(SourceEntity icon) {
        return new LegacyLabelBuilder(icon);
    }

    /** A new component showing the icon. */
    public do_ a(Object icon) {
        do_ component = new do_();
        ((dp) component.b).d = icon;
        return component;
    }

    /** New content around the icon. */
    public dq b(Object icon) {
        dq content = new dq();
        ((dt) content.b).c = icon;
        return content;
    }

    /** The entity under construction. */
    public dw c() {
        return entity;
    }
}

/*
 * Turns incident callouts into label text and ranks them. The public builder methods take a label
 * builder, a title and various extras, and all hand off to the private text helper. That helper
 * joins the title with any non-empty extra lines and writes the result as the only text component
 * of the builder's entity content. The delay variants first format seconds through d. Context,
 * resources, settings and the debug and navigation flags are kept from construction; the static
 * rank method reads none of them.
 */
package com.google.android.libraries.navigation.internal.cs;

import android.content.Context;
import android.content.res.Resources;
import com.google.android.libraries.navigation.internal.abd.DelayTexts;
import com.google.android.libraries.navigation.internal.ace.LabelComponentBuilder;
import com.google.android.libraries.navigation.internal.ace.LabelComponent;
import com.google.android.libraries.navigation.internal.ace.LabelContentBuilder;
import com.google.android.libraries.navigation.internal.ace.LabelContent;
import com.google.android.libraries.navigation.internal.ace.EntityBuilder;
import com.google.android.libraries.navigation.internal.ace.EntityMessage;
import com.google.android.libraries.navigation.internal.aco.Incident;
import com.google.android.libraries.navigation.internal.gk.NavigationSettings;
import com.google.android.libraries.navigation.internal.nt.LabelEntityBuilder;
import com.google.android.libraries.navigation.internal.nu.SourceEntity;
import com.google.android.libraries.navigation.internal.ny.LabelFactory;
import java.time.Duration;

/**
 * Writes the text of incident callouts into label builders, and ranks callouts. Each builder
 * method sets the entity's content to one text component (the lines joined by a new line) and
 * answers whether there was a title to show.
 */
public final class CalloutTexts {
    public final Context h;
    public final Resources e;
    public final LabelFactory c;
    public final boolean a;
    public final boolean b;
    public final NavigationSettings d;
    public final UnitTexts f = new UnitTexts();
    public DelayTexts g;

    public CalloutTexts(Context context, Resources resources, LabelFactory labels, boolean showDebug, boolean navigating,
            com.google.android.libraries.navigation.internal.hi.FeatureFlags flags, NavigationSettings settings,
            com.google.android.libraries.navigation.internal.mb.LabelSpaceCache spaceCache,
            com.google.android.libraries.navigation.internal.eg.MapDataCache dataCache) {
        this.h = context;
        this.e = resources;
        this.c = labels;
        this.a = showDebug;
        this.b = navigating;
        this.d = settings;
    }

    /** Forgets the delay label texts. */
    public void e() {
        g = null;
    }

    /** A builder of the new labelling, or null without a label factory. */
    public LabelEntityBuilder b() {
        // Callers must handle null when no label factory was given.
        return c == null ? null : LabelEntityBuilder.f(c, null, new com.google.android.libraries.navigation.internal.ny.LabelOptions());
    }

    /** A builder of the legacy labelling. */
    public LabelEntityBuilder c() {
        return LabelEntityBuilder.g(new SourceEntity(this));
    }

    /**
     * The incident is not read; the callout text is the title alone.
     */
    public boolean h(LabelEntityBuilder builder, String title, Incident incident) {
        return text(builder, title);
    }

    public boolean l(LabelEntityBuilder builder, String title, Incident incident) {
        return text(builder, title);
    }

    /**
     * Label and detail follow the title on their own lines when non-empty; incident and
     * highlighted are not read.
     */
    public boolean n(LabelEntityBuilder builder, String title, String label, String detail, Incident incident, Boolean highlighted) {
        return text(builder, title, label, detail);
    }

    public boolean j(LabelEntityBuilder builder, String title, String label, String detail, Object icon, Incident incident,
            Boolean highlighted) {
        return text(builder, title, label, detail);
    }

    /**
     * getSeconds drops the fraction, so 90.9 s is formatted as 90 s and shows "+2 min".
     */
    public boolean g(LabelEntityBuilder builder, Duration delay, String title, Incident incident) {
        return text(builder, title, d(delay.getSeconds()));
    }

    public boolean k(LabelEntityBuilder builder, int delaySeconds, String title, Incident incident) {
        return text(builder, title, d(delaySeconds));
    }

    public boolean m(LabelEntityBuilder builder, long delaySeconds, String title, Object icon, Incident incident) {
        return text(builder, title, d(delaySeconds));
    }

    /** A delay as text, in whole minutes (at least one). */
    public String d(long delaySeconds) {
        // Rounds half up and raises anything below one to one: 29 s gives round(0.48) = 0 and
        // shows "+1 min", 150 s gives round(2.5) = 3, "+3 min"; negative delays also show "+1
        // min".
        return "+" + Math.max(1, Math.round(delaySeconds / 60.0)) + " min";
    }

    /** The rank of a callout: incidents on the route before others, then those with details. */
    public static int a(Incident incident, boolean showDetails, boolean onRoute) {
        // Gives 0 on the route with details, 1 on the route without, 2 off the route with details,
        // 3 off the route without; the incident is not read.
        return (onRoute ? 0 : 2) + (showDetails ? 0 : 1);
    }

    /**
     * A null or empty title writes nothing and returns false, whatever the other lines hold.
     * Otherwise each non-empty extra line is added after a newline: title "Crash" with lines null
     * and "+3 min" gives "Crash\n+3 min".
     */
    private static boolean text(LabelEntityBuilder builder, String title, String... more) {
        if (title == null || title.isEmpty()) {
            return false;
        }
        StringBuilder text = new StringBuilder(title);
        for (String line : more) {
            if (line != null && !line.isEmpty()) {
                text.append('\n').append(line);
            }
        }
        LabelContentBuilder content = builder.b(null);
        LabelComponentBuilder component = builder.a(null);
        ((LabelComponent) component.b).b |= 1;
        ((LabelComponent) component.b).c = text.toString();
        content.d(component);
        EntityBuilder entity = builder.c();
        if (!entity.b.G()) {
            entity.x();
        }
        EntityMessage message = (EntityMessage) entity.b;
        // Stores the built content and ORs bit 1 into the message's flags, the same pattern as the
        // component above.
        message.c = (LabelContent) content.v();
        message.b |= 1;
        return true;
    }
}

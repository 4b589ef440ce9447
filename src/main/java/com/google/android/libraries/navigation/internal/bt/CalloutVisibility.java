package com.google.android.libraries.navigation.internal.bt;

import android.content.res.Resources;
import com.google.android.libraries.navigation.internal.aco.ProblemDisplay;
import com.google.android.libraries.navigation.internal.aco.DisplayKinds;
import com.google.android.libraries.navigation.internal.aco.TrafficDisplay;

/**
 * Whether an incident's callout is shown ({@code b}) and with details ({@code c}), from its
 * display kind ({@code DisplayKinds.a}): 0 full, 1 title only, 2 road closure (full), 3 hidden.
 */
public final class CalloutVisibility {
    public final boolean b;
    public final boolean c;

    private CalloutVisibility(int kind) {
        this.b = kind != 3;
        this.c = b && kind != 1;
    }

    public static CalloutVisibility a(ProblemDisplay display, Resources resources) {
        return new CalloutVisibility(DisplayKinds.a(display.c));
    }

    public static CalloutVisibility b(TrafficDisplay display, Resources resources) {
        return new CalloutVisibility(DisplayKinds.a(display.c));
    }
}

package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.pz.PassDrawable;

import java.util.ArrayList;
import java.util.Comparator;

/** A bin of several slots, each a sorted bin, drawn in slot order. */
public final class dd_2 implements du {
    private final ee[] a;
    private final ap b;

    public dd_2(int slots, ap slotter, Comparator comparator) {
        this.a = new ee[slots];
        for (int slot = 0; slot < slots; slot++) {
            a[slot] = new ee(comparator);
        }
        this.b = slotter;
    }

    @Override
    public ArrayList a(GlContext glContext) {
        ArrayList dropped = new ArrayList();
        for (ee slot : a) {
            dropped.addAll(slot.a(glContext));
        }
        return dropped;
    }

    @Override
    public void b(RenderContext entity) {
        a[b.a(entity)].b(entity);
    }

    @Override
    public void d(PassDrawable entityEvent) {
        for (ee slot : a) {
            slot.h();
        }
    }

    @Override
    public void e() {
        for (ee slot : a) {
            slot.e();
        }
    }

    @Override
    public void f(long frameTime) {
        for (ee slot : a) {
            slot.f(frameTime);
        }
    }

    @Override
    public boolean g(RenderContext entity) {
        for (ee slot : a) {
            if (slot.g(entity)) {
                return true;
            }
        }
        return false;
    }

    public void c(com.google.android.libraries.navigation.internal.oj.Camera context) {
        for (ee slot : a) {
            slot.c(context);
        }
    }
}

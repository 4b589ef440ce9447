package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.pz.j_2;

import java.util.ArrayList;
import java.util.Comparator;

/** A bin of several slots, each a sorted bin, drawn in slot order. */
public final class SlottedRenderBin implements RenderBin {
    private final ListRenderBin[] a;
    private final SlotChooser b;

    public SlottedRenderBin(int slots, SlotChooser slotter, Comparator comparator) {
        this.a = new ListRenderBin[slots];
        for (int slot = 0; slot < slots; slot++) {
            a[slot] = new ListRenderBin(comparator);
        }
        this.b = slotter;
    }

    @Override
    public ArrayList a(GlContext glContext) {
        ArrayList dropped = new ArrayList();
        for (ListRenderBin slot : a) {
            dropped.addAll(slot.a(glContext));
        }
        return dropped;
    }

    @Override
    public void b(RenderContext entity) {
        a[b.a(entity)].b(entity);
    }

    @Override
    public void d(j_2 entityEvent) {
        for (ListRenderBin slot : a) {
            slot.h();
        }
    }

    @Override
    public void e() {
        for (ListRenderBin slot : a) {
            slot.e();
        }
    }

    @Override
    public void f(long frameTime) {
        for (ListRenderBin slot : a) {
            slot.f(frameTime);
        }
    }

    @Override
    public boolean g(RenderContext entity) {
        for (ListRenderBin slot : a) {
            if (slot.g(entity)) {
                return true;
            }
        }
        return false;
    }

    public void c(com.google.android.libraries.navigation.internal.oj.Camera context) {
        for (ListRenderBin slot : a) {
            slot.c(context);
        }
    }
}

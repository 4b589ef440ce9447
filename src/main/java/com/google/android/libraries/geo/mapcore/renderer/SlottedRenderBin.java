package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.pz.j_2;

import java.util.ArrayList;
import java.util.Comparator;

/** A bin of several slots, each a sorted bin, drawn in slot order. */
public final class SlottedRenderBin implements RenderBin {
    private final SortedRenderBin[] slots;
    private final SlotChooser slotChooser;

    public SlottedRenderBin(int slotCount, SlotChooser slotter, Comparator comparator) {
        this.slots = new SortedRenderBin[slotCount];
        for (int slot = 0; slot < slotCount; slot++) {
            slots[slot] = new SortedRenderBin(comparator);
        }
        this.slotChooser = slotter;
    }

    @Override
    public ArrayList a(GlContext glContext) {
        ArrayList dropped = new ArrayList();
        for (SortedRenderBin slot : slots) {
            dropped.addAll(slot.a(glContext));
        }
        return dropped;
    }

    @Override
    public void b(RenderContext entity) {
        slots[slotChooser.slotOf(entity)].b(entity);
    }

    @Override
    public void d(j_2 entityEvent) {
        for (SortedRenderBin slot : slots) {
            slot.h();
        }
    }

    @Override
    public void e() {
        for (SortedRenderBin slot : slots) {
            slot.e();
        }
    }

    @Override
    public void f(long frameTime) {
        for (SortedRenderBin slot : slots) {
            slot.f(frameTime);
        }
    }

    @Override
    public boolean g(RenderContext entity) {
        for (SortedRenderBin slot : slots) {
            if (slot.g(entity)) {
                return true;
            }
        }
        return false;
    }

    public void c(com.google.android.libraries.navigation.internal.oj.Camera context) {
        for (SortedRenderBin slot : slots) {
            slot.c(context);
        }
    }
}

/*
 * Splits entities across an array of SortedRenderBin slots that share one comparator. add() sends
 * each entity to the one slot its SlotChooser picks, while attach, update, onContextLost and
 * onEntityChanged go to every slot. attach returns all slots' dropped entities, slot 0's first.
 * Sorting and neighbour lookup happen inside a slot, so order holds only within each slot.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.pz.PassDrawable;

import java.util.ArrayList;
import java.util.Comparator;

/** A bin of several slots, each a sorted bin, drawn in slot order. */
public final class SlottedRenderBin implements RenderBin {
    private final SortedRenderBin[] slots;
    private final SlotChooser slotChooser;

    /**
     * slotCount must exceed every index the chooser can return, which is 22 for kinds 0 and 2, or
     * add() throws ArrayIndexOutOfBoundsException.
     */
    public SlottedRenderBin(int slotCount, SlotChooser slotter, Comparator comparator) {
        this.slots = new SortedRenderBin[slotCount];
        for (int slot = 0; slot < slotCount; slot++) {
            slots[slot] = new SortedRenderBin(comparator);
        }
        this.slotChooser = slotter;
    }

    @Override
    public ArrayList attach(GlContext glContext) {
        ArrayList dropped = new ArrayList();
        for (SortedRenderBin slot : slots) {
            dropped.addAll(slot.attach(glContext));
        }
        return dropped;
    }

    @Override
    public void add(RenderContext entity) {
        slots[slotChooser.slotOf(entity)].add(entity);
    }

    @Override
    public void onEntityChanged(PassDrawable entityEvent) {
        // The event is not inspected, so every slot is marked dirty and re-sorts at its next draw.
        for (SortedRenderBin slot : slots) {
            slot.markDirty();
        }
    }

    @Override
    public void onContextLost() {
        for (SortedRenderBin slot : slots) {
            slot.onContextLost();
        }
    }

    @Override
    public void update(long frameTime) {
        for (SortedRenderBin slot : slots) {
            slot.update(frameTime);
        }
    }

    @Override
    public boolean remove(RenderContext entity) {
        for (SortedRenderBin slot : slots) {
            if (slot.remove(entity)) {
                return true;
            }
        }
        return false;
    }

    public void draw(com.google.android.libraries.navigation.internal.oj.Camera context) {
        for (SortedRenderBin slot : slots) {
            // Neighbours come from the slot's own list, so the last entity of slot 0 gets a null
            // next even when slot 1 has entities.
            slot.draw(context);
        }
    }
}

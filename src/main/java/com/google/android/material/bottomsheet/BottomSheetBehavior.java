package com.google.android.material.bottomsheet;

/**
 * A bottom sheet's peek: the sheet peeks by its peek height plus the bottom gesture inset, so that
 * the system's gesture area doesn't cover it.
 */
public class BottomSheetBehavior {
    public int peekHeight;
    /** The bottom gesture inset. */
    public int i;
    /** The height the sheet peeks by, as last updated. */
    public int effectivePeekHeight;

    /** Updates the peek height from the current inset. */
    public void H() {
        effectivePeekHeight = peekHeight + i;
    }
}

package com.google.android.material.behavior;

import android.view.View;

/** How a view is swiped away: the direction it may go, and which views may go. */
public class SwipeDismissBehavior {
    /** 0: towards the end, 1: towards the start, 2: either way. */
    public int c;

    /** Whether the view may be swiped away; every view may unless a subclass says otherwise. */
    public boolean r(View view) {
        return true;
    }
}

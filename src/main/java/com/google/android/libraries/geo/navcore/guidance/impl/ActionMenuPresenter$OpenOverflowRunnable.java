package com.google.android.libraries.geo.navcore.guidance.impl;

import app.model.ConsentStore;

/**
 * One runnable for several small tasks, chosen by variant. Variant 15 resets the consent store
 * given as {@code a}.
 */
public final class ActionMenuPresenter$OpenOverflowRunnable implements Runnable {
    public final int variant;
    public final Object a;
    public final Object b;

    public ActionMenuPresenter$OpenOverflowRunnable(int variant, Object a, Object b) {
        this.variant = variant;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (variant == 15) {
            ((ConsentStore) a).reset();
        }
    }
}

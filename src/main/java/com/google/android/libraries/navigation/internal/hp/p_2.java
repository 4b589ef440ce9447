package com.google.android.libraries.navigation.internal.hp;

/** The process state could not be read. */
public class p_2 extends Exception {
    public p_2(String message) {
        super(message);
    }
}

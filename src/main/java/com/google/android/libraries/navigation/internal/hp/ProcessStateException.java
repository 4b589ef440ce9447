package com.google.android.libraries.navigation.internal.hp;

/** The process state could not be read. */
public class ProcessStateException extends Exception {
    public ProcessStateException(String message) {
        super(message);
    }
}

package model;

import app.model.EventKind;

/** Reads one character of a stored consent string. */
public final class ConsentCodes {
    private ConsentCodes() {
    }

    // The code gives no mapping: 'G' is granted, 'D' denied, anything else not set.
    public static EventKind fromChar(char c) {
        switch (c) {
            case 'G':
                return EventKind.GRANTED;
            case 'D':
                return EventKind.DENIED;
            default:
                return EventKind.UNINITIALIZED;
        }
    }
}

package com.google.android.libraries.navigation.internal.validity;

/** Validity of a value, as numbered on the wire. */
public enum ValidityCode {
    // No file gives the numbers; the plainest numbering is chosen: each code's number is its ordinal.
    UNKNOWN, VALID, INVALID;

    /** The code with this number, or null if there is none. */
    public static ValidityCode fromNumber(int number) {
        ValidityCode[] codes = values();
        return number >= 0 && number < codes.length ? codes[number] : null;
    }
}

package com.google.android.libraries.navigation.internal.proto;

/** Bytes that are not a well-formed message. */
public class ProtoParseException extends Exception {
    public ProtoParseException(String message) {
        super(message);
    }
}

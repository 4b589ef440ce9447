package com.google.android.libraries.navigation.internal.speech;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A speech event. */
public final class SpeechEvent implements BusEvent {
}

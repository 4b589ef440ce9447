package com.google.android.libraries.navigation.internal.speech;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A speech event. */
public final class SpeechEvent implements a_2 {
}

package com.google.android.libraries.navigation.internal.do_;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A request to the pipeline's callback holder. */
public final class CallbackHolderRequest implements BusEvent {
}

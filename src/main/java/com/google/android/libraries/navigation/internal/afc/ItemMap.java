package com.google.android.libraries.navigation.internal.afc;

import java.util.HashMap;

/** A map of items by key. */
public final class ItemMap extends HashMap<Object, Object> {
}

/*
 * Wraps a HashMap and keeps a running count of the distinct keys put in it; get and containsKey
 * read the map as is.
 */
package com.google.android.libraries.navigation.internal.afc;

import java.util.HashMap;

/** A map that counts the keys put in it. */
public final class CountingMap {
    private final HashMap<Object, Integer> values = new HashMap<>();
    /**
     * Number of distinct keys put so far; replacing a key's value leaves it unchanged.
     */
    public int count;

    public boolean containsKey(Object key) {
        return values.containsKey(key);
    }

    public Integer get(Object key) {
        return values.get(key);
    }

    public void put(Object key, int value) {
        // HashMap.put returns the previous value, and a boxed int value is never null, so null
        // means the key was new. Example: put(a,1), put(a,2), put(b,3) leaves count at 2.
        if (values.put(key, value) == null) {
            count++;
        }
    }
}

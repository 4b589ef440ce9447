package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import java.util.HashMap;
import java.util.Set;

/**
 * Gives each key a byte index in order of first addition, up to the capacity set at construction.
 */
public final class ByteIndexMap {

	public ByteIndexMap(int i) {
		entries = new HashMap();
		capacity = i;
	}

	public final byte getIndex(StyleTypeKey styletypekey) {
		HashMap hashmap = entries;
		byte index;
		if (hashmap.containsKey(styletypekey))
			index = ((Byte) hashmap.get(styletypekey)).byteValue();
		else
			index = 0;
		return index;
	}

	public final Set keys() {
		// This is the live key view of the map, so later additions show up in it.
		return entries.keySet();
	}

	// Returns 1 when added, 2 when already present, 3 when full.
	public final int add(StyleTypeKey styletypekey) {
		int i;
		HashMap hashmap = entries;
		if (hashmap.containsKey(styletypekey))
			i = 2;
		else if (hashmap.size() >= capacity)
			i = 3;
		else {
			// The index is the size before insertion. A size of 128 would cast to -128, so only
			// capacities up to 128 give non-negative indices.
			hashmap.put(styletypekey, Byte.valueOf((byte) hashmap.size()));
			i = 1;
		}
		return i;
	}

	public final HashMap entries;
	private final int capacity;
}

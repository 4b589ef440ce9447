/*
 * Gives each distinct StyleTypeKey a byte index in first-insertion order, up to a fixed capacity;
 * add registers keys and getIndex reads them back.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import java.util.HashMap;
import java.util.Set;

public final class ByteIndexMap {

	public ByteIndexMap(int capacity) {
		entries = new HashMap();
		this.capacity = capacity;
	}

	/**
	 * A key never added reads as 0, the same index the first added key gets, so 0 alone does not
	 * tell the two apart.
	 */
	public final byte getIndex(StyleTypeKey styletypekey) {
		byte index;
		if (entries.containsKey(styletypekey))
			index = ((Byte) entries.get(styletypekey)).byteValue();
		else
			index = 0;
		return index;
	}

	public final Set keys() {
		return entries.keySet();
	}

	// Returns 1 when added, 2 when already present, 3 when full.
	public final int add(StyleTypeKey styletypekey) {
		int i;
		if (entries.containsKey(styletypekey))
			i = 2;
		else if (entries.size() >= capacity)
			i = 3;
		else {
			// The index is the map size before the put, so keys get 0, 1, 2 in the order they
			// arrive.
			entries.put(styletypekey, Byte.valueOf((byte) entries.size()));
			i = 1;
		}
		return i;
	}

	public final HashMap entries;
	private final int capacity;
}

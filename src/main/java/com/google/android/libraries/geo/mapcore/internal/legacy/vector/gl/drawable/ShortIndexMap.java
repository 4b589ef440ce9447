/*
 * Gives each distinct StyleKey a short index in first-insertion order, up to MAX_ENTRIES, and
 * keeps the keys in that order so orderedKeys.get(n) is the key with index n. add and getIndex
 * synchronize on the map instance.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import androidx.fragment.app.r0_2;

import com.google.android.libraries.navigation.internal.style.StyleKey;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShortIndexMap {

	public ShortIndexMap() {
		orderedKeys = new ArrayList();
		indexMap = new HashMap();
	}

	public final synchronized short getIndex(StyleKey stylekey) {
		short index;
		if (indexMap.containsKey(stylekey))
			index = ((Short) indexMap.get(stylekey)).shortValue();
		else
			index = 0;
		return index;
	}

	public final synchronized void add(StyleKey stylekey) {
		if (!indexMap.containsKey(stylekey)) {
			// Keys beyond the limit are dropped without notice, and getIndex then reports 0 for
			// them, the same as the first key.
			if (indexMap.size() >= MAX_ENTRIES) {
				return;
			} else {
				orderedKeys.add(stylekey);
				indexMap.put(stylekey, Short.valueOf((short) indexMap.size()));
			}
		}
		return;
	}

	/**
	 * Read once when the class loads.
	 */
	public static final int MAX_ENTRIES = r0_2.a().b;
	public final HashMap indexMap;
	public final ArrayList orderedKeys;

}

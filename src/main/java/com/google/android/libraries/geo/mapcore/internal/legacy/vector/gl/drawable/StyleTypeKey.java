/*
 * Hash key pairing a StyleRef with an int type; two keys are equal only when both match, and
 * hashCode is built from the same two values, so it works as a HashMap key, as in ByteIndexMap.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.tessellation.StyleRef;

import java.util.Arrays;

public class StyleTypeKey {

	public StyleTypeKey(StyleRef styleref, int i) {
		style = styleref;
		type = i;
	}

	@Override
	public boolean equals(Object obj) {
		boolean flag = false;
		if (obj instanceof StyleTypeKey) {
			StyleTypeKey styletypekey = (StyleTypeKey) obj;
			// Calls equals on this key's own style, so a key built with a null style throws here.
			if (styletypekey != null && style.equals(styletypekey.style) && type == styletypekey.type)
				flag = true;
		}
		return flag;
	}

	@Override
	public int hashCode() {
		Object values[] = new Object[2];
		values[0] = style;
		values[1] = Integer.valueOf(type);
		return Arrays.hashCode(values);
	}

	protected final StyleRef style;
	protected final int type;
}

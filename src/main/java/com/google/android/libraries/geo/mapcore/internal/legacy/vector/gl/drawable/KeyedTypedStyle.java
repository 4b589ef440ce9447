/*
 * Extends the style-and-type key with a PaintKey, so two keys match only when style, type and
 * paint key all match; hashCode hashes the same three values, keeping equal keys in the same hash
 * bucket.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.ya.ObjectUtil;
import com.google.android.libraries.navigation.internal.paint.PaintKey;
import com.google.android.libraries.navigation.internal.tessellation.StyleRef;

import java.util.Arrays;

public final class KeyedTypedStyle extends StyleTypeKey {

	public final PaintKey paintKey;

	public KeyedTypedStyle(StyleRef styleref, int i, PaintKey paintkey) {
		super(styleref, i);
		paintKey = paintkey;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean flag = false;
		if (obj instanceof KeyedTypedStyle) {
			KeyedTypedStyle keyedtypedstyle = (KeyedTypedStyle) obj;
			// The instanceof test means a key of another class, including a plain StyleTypeKey,
			// never equals this one.
			if (keyedtypedstyle != null
					&& ObjectUtil.equals(style, keyedtypedstyle.style)
					&& ObjectUtil.equals(paintKey, keyedtypedstyle.paintKey)
					&& type == keyedtypedstyle.type)
				flag = true;
		}
		return flag;
	}

	@Override
	public final int hashCode() {
		Object values[] = new Object[3];
		values[0] = style;
		values[1] = paintKey;
		values[2] = Integer.valueOf(type);
		return Arrays.hashCode(values);
	}
}

/*
 * Wraps a non-null Style with a type that selects its stroke list: type 2 gives the area strokes,
 * any other value the line strokes. Equality and hashing use only the contents of that stroke
 * array, so any two TypedStyles, whatever their subclass or style, are equal when their selected
 * strokes match element by element.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.tessellation.StrokeSegment;
import com.google.android.libraries.navigation.internal.tessellation.Style;

import java.util.Arrays;

abstract class TypedStyle {

	public abstract int getCategory();

	public final StrokeSegment[] getStrokes() {
		return type != 2 ? style.lineStrokes : style.areaStrokes;
	}

	public final boolean equalsImpl(Object obj) {
		boolean flag;
		if (obj == this)
			flag = true;
		else if (obj instanceof TypedStyle) {
			flag = Arrays.equals(getStrokes(), ((TypedStyle) obj).getStrokes());
		} else
			flag = false;
		return flag;
	}

	public final int hashCodeImpl() {
		return Arrays.hashCode(getStrokes());
	}

	@Override
	public final boolean equals(Object obj) {
		return equalsImpl(obj);
	}

	@Override
	public final int hashCode() {
		return hashCodeImpl();
	}

	@Override
	public final String toString() {
		String s = style.toString();
		int i = type;
		String s1;
		// The label treats type 1 as LINE_STROKE and every other value as AREA_STROKE.
		if (i != 1)
			s1 = "AREA_STROKE";
		else
			s1 = "LINE_STROKE";
		return (new StringBuilder(
				s1.length() + ("TypedStyle{style=".length() + String.valueOf(s).length()) + ", type=".length()))
				.append("TypedStyle{style=").append(s).append(", type=").append(s1).append("}").toString();
	}

	public final Style style;
	public final int type;

	public TypedStyle(Style style1, int i) {
		// A null style fails here at construction rather than later in getStrokes or toString.
		if (style1 == null) {
			throw new NullPointerException("Null style");
		} else {
			style = style1;
			type = i;
			return;
		}
	}
}

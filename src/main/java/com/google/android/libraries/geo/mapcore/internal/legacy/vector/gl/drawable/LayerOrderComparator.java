/*
 * Orders features by the draw order of their looked-up style, then by their own order, then by
 * sub-order. The constructor reads every feature of one collection once and caches its draw order,
 * so compare does no style lookups and sees no later style changes.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.collect.ComparisonChain;
import com.google.android.libraries.navigation.internal.styling.StyleLookup;
import com.google.android.libraries.navigation.internal.tessellation.Feature;
import com.google.android.libraries.navigation.internal.tessellation.FeatureCollection;
import com.google.android.libraries.navigation.internal.tessellation.FeatureIterator;

import java.util.Comparator;
import java.util.IdentityHashMap;

final class LayerOrderComparator implements Comparator {

	public LayerOrderComparator(StyleLookup stylelookup, FeatureCollection featurecollection) {
		// Keys are matched by identity, so only the exact Feature objects from this collection
		// find their cached value.
		drawOrderByFeature = new IdentityHashMap(featurecollection.features.size());
		FeatureIterator featureiterator = featurecollection.featureIterator();
		do {
			if (!featureiterator.hasNext())
				return;
			Feature feature = featureiterator.next();
			drawOrderByFeature.put(feature, Integer.valueOf(stylelookup.getStyle(feature).drawOrder));
		} while (true);
	}

	@Override
	public final int compare(Object obj, Object obj1) {
		Feature feature = (Feature) obj;
		Feature feature1 = (Feature) obj1;
		Integer integer = (Integer) drawOrderByFeature.get(feature);
		Integer integer1 = (Integer) drawOrderByFeature.get(feature1);
		int i;
		int j;
		// A feature not in the cache counts as draw order 0.
		if (integer == null)
			i = 0;
		else
			i = integer.intValue();
		if (integer1 == null)
			j = 0;
		else
			j = integer1.intValue();
		// Draw orders 3 and 5 put the first feature ahead; only equal draw orders fall through to
		// getOrder, then getSubOrder.
		return ComparisonChain.ACTIVE.compare(i, j).compare(feature.getOrder(), feature1.getOrder())
				.compare(feature.getSubOrder(), feature1.getSubOrder()).result();
	}

	private final IdentityHashMap drawOrderByFeature;
}

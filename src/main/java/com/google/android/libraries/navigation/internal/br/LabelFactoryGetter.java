/*
 * Maps a labelling to the factory RouteOverlays hands to RouteOverlaySet through
 * pathFactory.transform.
 */
package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.nx.MapLabelling;
import java.util.function.Function;

/** The label factory of a labelling. */
public final class LabelFactoryGetter implements Function<Object, Object> {
    @Override
    public Object apply(Object labelling) {
        // The argument must be a MapLabelling; g() is its label factory.
        return ((MapLabelling) labelling).g();
    }
}

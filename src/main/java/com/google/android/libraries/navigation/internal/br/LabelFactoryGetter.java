package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.nx.b_2;
import java.util.function.Function;

/** The label factory of a labelling. */
public final class LabelFactoryGetter implements Function<Object, Object> {
    @Override
    public Object apply(Object labelling) {
        return ((b_2) labelling).g();
    }
}

package com.google.android.libraries.navigation.internal.sa;

import com.google.android.libraries.navigation.internal.bs.bd_2;
import com.google.android.libraries.navigation.internal.re.e_2;
import com.google.android.libraries.navigation.internal.ya.ValueFunction;

/** Makes the route that a request brought back the service's route. */
public final class r_2 implements ValueFunction {
    private final ag service;

    public r_2(ag service) {
        this.service = service;
    }

    @Override
    public Object a(Object route) {
        service.F.c = new e_2((bd_2) route);
        if (service.F.b != null) {
            service.F.b.accept(service.F.c);
        }
        return route;
    }
}

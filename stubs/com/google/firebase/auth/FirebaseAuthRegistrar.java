// Stand-in for the sign-in service's component registrar (a sign-in service is not rebuilt): the body of its
// auth component's factory, which builds the auth instance of the container's app.
package com.google.firebase.auth;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

import core.App;

public final class FirebaseAuthRegistrar {
    /** The five keys name the service's executors, which this stand-in doesn't use. */
    public static Object _lambda$getComponents$0(Qualified a, Qualified b, Qualified c, Qualified d, Qualified e, ComponentContainer container) {
        return new FirebaseAuth(container.get(App.class));
    }
}

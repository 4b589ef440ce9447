/*
 * Component factory for the Firebase components framework. create passes its five qualified
 * handles and the container to FirebaseAuthRegistrar's component lambda and returns what that
 * builds. The fields are read only when create runs.
 */
package auth;

import com.google.firebase.auth.FirebaseAuthRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

public final class AuthComponentFactory implements ComponentFactory {
    public Qualified authProvider;
    public Qualified userFactory;
    public Qualified tokenFactory;
    public Qualified contextFactory;
    public Qualified clockFactory;

    @Override
    public final Object create(ComponentContainer container) {
        return FirebaseAuthRegistrar._lambda$getComponents$0(authProvider, userFactory, tokenFactory, contextFactory, clockFactory, container);
    }
}

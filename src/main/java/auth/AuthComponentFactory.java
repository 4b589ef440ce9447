package auth;

import com.google.firebase.auth.FirebaseAuthRegistrar;

import common.ComponentContainer;

/**
 * create() passes the five keys as they are currently assigned, and they stay null until set.
 */
public final class AuthComponentFactory implements components.ComponentFactory {
    public components.ComponentKey authProvider;
    public components.ComponentKey userFactory;
    public components.ComponentKey tokenFactory;
    public components.ComponentKey contextFactory;
    public components.ComponentKey clockFactory;

    @Override
    public final Object create(ComponentContainer container) {
        return FirebaseAuthRegistrar._lambda$getComponents$0(authProvider, userFactory, tokenFactory, contextFactory, clockFactory, container);
    }
}

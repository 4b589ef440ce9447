/*
 * Holds one shared ProvidedEngineFactory, created when this class is initialized.
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

public final class CronetEngineHolder {
    public static final ProvidedEngineFactory INSTANCE = new ProvidedEngineFactory();
}

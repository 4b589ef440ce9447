/*
 * Contract for anything that hands out an HttpEngineBuilder through getEngine().
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

import http.HttpEngineBuilder;

public interface EngineProvider {
    HttpEngineBuilder getEngine();
}

/*
 * Abstract settings with a status read as CronetOptions and setters for timeout, enabled state,
 * cache state and retry count.
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

public abstract class NetworkSettings {
    public abstract CronetOptions getStatus();

    public abstract void setTimeout(int timeout);

    public abstract void setEnabled(boolean enabled);

    public abstract void setCacheEnabled(boolean enabled);

    public abstract void setRetries(int retries);
}

/*
 * Abstract description of an item with a name, an expiry date and an enabled state. Subclasses
 * supply all three.
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

import java.util.Date;

public abstract class CronetMetadata {
    public abstract String getName();

    public abstract Date getExpiry();

    public abstract boolean isEnabled();
}

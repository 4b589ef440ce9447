/*
 * Holds two shared VeType constants, ids 116142 and 155225, each created once at class
 * initialization and exposed only as HasVeType.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetC {

  public static final HasVeType veTypeA = new VeType(116142);

  public static final HasVeType veTypeB = new VeType(155225);
}

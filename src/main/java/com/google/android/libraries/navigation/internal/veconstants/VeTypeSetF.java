/*
 * Holds two shared VeType constants, ids 74998 and 167913, created at class initialization and
 * exposed only as HasVeType.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetF {

  public static final HasVeType veTypeA = new VeType(74998);

  public static final HasVeType veTypeB = new VeType(167913);
}

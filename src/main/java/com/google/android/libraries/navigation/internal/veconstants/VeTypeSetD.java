/*
 * Holds two shared VeType constants, ids 13505 and 24288, exposed through HasVeType and built once
 * at class initialization.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetD {

  public static final HasVeType veTypeA = new VeType(13505);

  public static final HasVeType veTypeB = new VeType(24288);
}

/*
 * Holds four shared VeType constants, typed as HasVeType so callers see only getVeType; each is
 * built once when the class is first initialized.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetB {

  public static final HasVeType veTypeA = new VeType(112121);

  public static final HasVeType veTypeB = new VeType(112120);

  public static final HasVeType veTypeC = new VeType(112118);

  public static final HasVeType veTypeD = new VeType(112119);
}

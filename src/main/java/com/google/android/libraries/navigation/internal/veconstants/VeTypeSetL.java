/*
 * Holds ten VeType constants exposed as HasVeType and built at class initialization.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetL {

  public static final HasVeType veTypeA = new VeType(31603);

  /**
   * veTypeB to veTypeE and veTypeG to veTypeJ cover ids 112038 to 112045 in two runs listed
   * base+3, base+2, base, base+1, with veTypeF holding 52988 between them.
   */
  public static final HasVeType veTypeB = new VeType(112045);

  public static final HasVeType veTypeC = new VeType(112044);

  public static final HasVeType veTypeD = new VeType(112042);

  public static final HasVeType veTypeE = new VeType(112043);

  public static final HasVeType veTypeF = new VeType(52988);

  public static final HasVeType veTypeG = new VeType(112041);

  public static final HasVeType veTypeH = new VeType(112040);

  public static final HasVeType veTypeI = new VeType(112038);

  public static final HasVeType veTypeJ = new VeType(112039);
}

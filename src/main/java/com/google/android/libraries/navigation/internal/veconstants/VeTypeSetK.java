/*
 * Holds nineteen VeType constants exposed as HasVeType, created once when the class initializes.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetK {

  public static final HasVeType veTypeA = new VeType(5266);

  /**
   * veTypeB through veTypeE hold 112049, 112048, 112046 and 112047, and veTypeN through veTypeQ
   * hold 112053, 112052, 112050 and 112051; both runs use the base+3, base+2, base, base+1 order.
   */
  public static final HasVeType veTypeB = new VeType(112049);

  public static final HasVeType veTypeC = new VeType(112048);

  public static final HasVeType veTypeD = new VeType(112046);

  public static final HasVeType veTypeE = new VeType(112047);

  public static final HasVeType veTypeF = new VeType(38343);

  public static final HasVeType veTypeG = new VeType(12964);

  public static final HasVeType veTypeH = new VeType(118140);

  /**
   * veTypeI through veTypeL hold the consecutive ids 118036 to 118039, while veTypeH, declared
   * just before them, holds 118140.
   */
  public static final HasVeType veTypeI = new VeType(118036);

  public static final HasVeType veTypeJ = new VeType(118037);

  public static final HasVeType veTypeK = new VeType(118038);

  public static final HasVeType veTypeL = new VeType(118039);

  public static final HasVeType veTypeM = new VeType(4989);

  public static final HasVeType veTypeN = new VeType(112053);

  public static final HasVeType veTypeO = new VeType(112052);

  public static final HasVeType veTypeP = new VeType(112050);

  public static final HasVeType veTypeQ = new VeType(112051);

  public static final HasVeType veTypeR = new VeType(45018);

  public static final HasVeType veTypeS = new VeType(199869);
}

/*
 * Holds twenty-two VeType constants exposed as HasVeType, built together at class initialization.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetJ {

  /**
   * veTypeA through veTypeD hold 112057, 112056, 112054 and 112055, the base+3, base+2, base,
   * base+1 order with base 112054.
   */
  public static final HasVeType veTypeA = new VeType(112057);

  public static final HasVeType veTypeB = new VeType(112056);

  public static final HasVeType veTypeC = new VeType(112054);

  public static final HasVeType veTypeD = new VeType(112055);

  public static final HasVeType veTypeE = new VeType(36877);

  /**
   * veTypeF through veTypeL hold the seven consecutive ids 154446 to 154452 in ascending
   * declaration order.
   */
  public static final HasVeType veTypeF = new VeType(154446);

  public static final HasVeType veTypeG = new VeType(154447);

  public static final HasVeType veTypeH = new VeType(154448);

  public static final HasVeType veTypeI = new VeType(154449);

  public static final HasVeType veTypeJ = new VeType(154450);

  public static final HasVeType veTypeK = new VeType(154451);

  public static final HasVeType veTypeL = new VeType(154452);

  public static final HasVeType veTypeM = new VeType(129305);

  public static final HasVeType veTypeN = new VeType(40600);

  public static final HasVeType veTypeO = new VeType(17317);

  public static final HasVeType veTypeP = new VeType(121285);

  public static final HasVeType veTypeQ = new VeType(64153);

  /**
   * veTypeR through veTypeU hold 199508 to 199511 in ascending order; since equals compares ids
   * only, no two of these compare equal.
   */
  public static final HasVeType veTypeR = new VeType(199508);

  public static final HasVeType veTypeS = new VeType(199509);

  public static final HasVeType veTypeT = new VeType(199510);

  public static final HasVeType veTypeU = new VeType(199511);

  public static final HasVeType veTypeV = new VeType(189369);
}

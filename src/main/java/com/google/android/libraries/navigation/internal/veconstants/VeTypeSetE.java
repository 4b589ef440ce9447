/*
 * Holds sixteen VeType constants exposed as HasVeType; their ids fill the range 112098 to 112113
 * with no gaps or repeats, and each is created once at class initialization.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetE {

  /**
   * Ids come in runs of four listed as base+3, base+2, base, base+1; here the base is 112106, so
   * veTypeA through veTypeD hold 112109, 112108, 112106 and 112107.
   */
  public static final HasVeType veTypeA = new VeType(112109);

  public static final HasVeType veTypeB = new VeType(112108);

  public static final HasVeType veTypeC = new VeType(112106);

  public static final HasVeType veTypeD = new VeType(112107);

  public static final HasVeType veTypeE = new VeType(112113);

  public static final HasVeType veTypeF = new VeType(112112);

  public static final HasVeType veTypeG = new VeType(112110);

  public static final HasVeType veTypeH = new VeType(112111);

  /**
   * Letters follow declaration order, not id order: veTypeI holds 112105 while veTypeM, declared
   * later, holds the smaller 112101.
   */
  public static final HasVeType veTypeI = new VeType(112105);

  public static final HasVeType veTypeJ = new VeType(112104);

  public static final HasVeType veTypeK = new VeType(112102);

  public static final HasVeType veTypeL = new VeType(112103);

  public static final HasVeType veTypeM = new VeType(112101);

  public static final HasVeType veTypeN = new VeType(112100);

  public static final HasVeType veTypeO = new VeType(112098);

  public static final HasVeType veTypeP = new VeType(112099);
}

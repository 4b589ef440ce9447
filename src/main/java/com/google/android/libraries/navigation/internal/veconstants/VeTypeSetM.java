/*
 * Holds twenty-seven VeType constants exposed as HasVeType, each one shared instance created at
 * class initialization.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetM {

  public static final HasVeType veTypeA = new VeType(19101);

  /**
   * veTypeB to veTypeE, veTypeG to veTypeJ, veTypeK to veTypeN and veTypeW to veTypeZ cover ids
   * 112018 to 112033 in four runs. Each run is listed base+3, base+2, base, base+1, with bases
   * 112026, 112022, 112018 and 112030.
   */
  public static final HasVeType veTypeB = new VeType(112029);

  public static final HasVeType veTypeC = new VeType(112028);

  public static final HasVeType veTypeD = new VeType(112026);

  public static final HasVeType veTypeE = new VeType(112027);

  public static final HasVeType veTypeF = new VeType(17304);

  public static final HasVeType veTypeG = new VeType(112025);

  public static final HasVeType veTypeH = new VeType(112024);

  public static final HasVeType veTypeI = new VeType(112022);

  public static final HasVeType veTypeJ = new VeType(112023);

  public static final HasVeType veTypeK = new VeType(112021);

  public static final HasVeType veTypeL = new VeType(112020);

  public static final HasVeType veTypeM = new VeType(112018);

  public static final HasVeType veTypeN = new VeType(112019);

  public static final HasVeType veTypeO = new VeType(32281);

  /**
   * veTypeP, veTypeQ and veTypeR hold 35325, 35326 and 35324, so these three adjacent ids are not
   * in declaration order.
   */
  public static final HasVeType veTypeP = new VeType(35325);

  public static final HasVeType veTypeQ = new VeType(35326);

  public static final HasVeType veTypeR = new VeType(35324);

  public static final HasVeType veTypeS = new VeType(35602);

  /**
   * veTypeT and veTypeU hold the adjacent ids 48846 and 48847.
   */
  public static final HasVeType veTypeT = new VeType(48846);

  public static final HasVeType veTypeU = new VeType(48847);

  public static final HasVeType veTypeV = new VeType(48932);

  public static final HasVeType veTypeW = new VeType(112033);

  public static final HasVeType veTypeX = new VeType(112032);

  public static final HasVeType veTypeY = new VeType(112030);

  public static final HasVeType veTypeZ = new VeType(112031);

  /**
   * veTypeBigA is declared last yet holds 27513, lower than all but two ids in this set, so names
   * give no numeric ordering.
   */
  public static final HasVeType veTypeBigA = new VeType(27513);
}

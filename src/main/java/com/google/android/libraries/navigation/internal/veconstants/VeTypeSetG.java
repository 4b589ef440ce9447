/*
 * Holds nineteen VeType constants exposed as HasVeType; each field is one shared instance made
 * when the class initializes, and equality with any other HasVeType goes by id alone.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetG {

  public static final HasVeType veTypeA = new VeType(135533);

  public static final HasVeType veTypeB = new VeType(135532);

  /**
   * veTypeC, veTypeE, veTypeF, veTypeH, veTypeJ and veTypeK hold the consecutive ids 25445 through
   * 25450, with fields of unrelated ids declared between them.
   */
  public static final HasVeType veTypeC = new VeType(25445);

  public static final HasVeType veTypeD = new VeType(104096);

  public static final HasVeType veTypeE = new VeType(25446);

  public static final HasVeType veTypeF = new VeType(25447);

  public static final HasVeType veTypeG = new VeType(73396);

  public static final HasVeType veTypeH = new VeType(25448);

  public static final HasVeType veTypeI = new VeType(80633);

  public static final HasVeType veTypeJ = new VeType(25449);

  public static final HasVeType veTypeK = new VeType(25450);

  /**
   * veTypeL through veTypeO hold 112097, 112096, 112094 and 112095, the same base+3, base+2, base,
   * base+1 order used in the other sets.
   */
  public static final HasVeType veTypeL = new VeType(112097);

  public static final HasVeType veTypeM = new VeType(112096);

  public static final HasVeType veTypeN = new VeType(112094);

  public static final HasVeType veTypeO = new VeType(112095);

  public static final HasVeType veTypeP = new VeType(49329);

  public static final HasVeType veTypeQ = new VeType(49332);

  public static final HasVeType veTypeR = new VeType(12316);

  public static final HasVeType veTypeS = new VeType(48872);
}

/*
 * Holds twenty-four VeType constants exposed as HasVeType and created together when the class
 * first initializes, so reading any one field creates all of them.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetH {

  /**
   * veTypeA through veTypeH hold two runs of four ids, 112082 to 112085 and 112078 to 112081, each
   * listed as base+3, base+2, base, base+1.
   */
  public static final HasVeType veTypeA = new VeType(112085);

  public static final HasVeType veTypeB = new VeType(112084);

  public static final HasVeType veTypeC = new VeType(112082);

  public static final HasVeType veTypeD = new VeType(112083);

  public static final HasVeType veTypeE = new VeType(112081);

  public static final HasVeType veTypeF = new VeType(112080);

  public static final HasVeType veTypeG = new VeType(112078);

  public static final HasVeType veTypeH = new VeType(112079);

  /**
   * The ids 42544 to 42551, plus 42554 and 42555, are spread across veTypeI, veTypeJ, veTypeL,
   * veTypeM and veTypeS through veTypeX, so name order does not follow id order.
   */
  public static final HasVeType veTypeI = new VeType(42544);

  public static final HasVeType veTypeJ = new VeType(42545);

  /**
   * veTypeK and veTypeN hold the adjacent ids 7639 and 7638, declared in reverse order.
   */
  public static final HasVeType veTypeK = new VeType(7639);

  public static final HasVeType veTypeL = new VeType(42548);

  public static final HasVeType veTypeM = new VeType(42549);

  public static final HasVeType veTypeN = new VeType(7638);

  public static final HasVeType veTypeO = new VeType(74140);

  public static final HasVeType veTypeP = new VeType(74141);

  public static final HasVeType veTypeQ = new VeType(169009);

  public static final HasVeType veTypeR = new VeType(65536);

  public static final HasVeType veTypeS = new VeType(42550);

  public static final HasVeType veTypeT = new VeType(42551);

  public static final HasVeType veTypeU = new VeType(42546);

  public static final HasVeType veTypeV = new VeType(42547);

  public static final HasVeType veTypeW = new VeType(42554);

  public static final HasVeType veTypeX = new VeType(42555);
}

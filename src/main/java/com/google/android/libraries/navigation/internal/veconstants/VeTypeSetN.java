/*
 * Holds thirteen VeType constants exposed as HasVeType, created once at class initialization.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetN {

  /**
   * Three runs of four ids, with bases 112001, 112013 and 112009, are each listed base+3, base+2,
   * base, base+1. veTypeI, holding 97904, sits between the second and third runs.
   */
  public static final HasVeType veTypeA = new VeType(112004);

  public static final HasVeType veTypeB = new VeType(112003);

  public static final HasVeType veTypeC = new VeType(112001);

  public static final HasVeType veTypeD = new VeType(112002);

  public static final HasVeType veTypeE = new VeType(112016);

  public static final HasVeType veTypeF = new VeType(112015);

  public static final HasVeType veTypeG = new VeType(112013);

  public static final HasVeType veTypeH = new VeType(112014);

  public static final HasVeType veTypeI = new VeType(97904);

  public static final HasVeType veTypeJ = new VeType(112012);

  public static final HasVeType veTypeK = new VeType(112011);

  public static final HasVeType veTypeL = new VeType(112009);

  public static final HasVeType veTypeM = new VeType(112010);
}

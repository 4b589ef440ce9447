/*
 * Holds sixty-five VeType constants exposed as HasVeType, each created once when the class
 * initializes. Fields are compared through VeType.equals, which matches any HasVeType with the
 * same id, so a fresh new VeType(78839) equals veTypeA even though it is a different object.
 * Declaration order, not id order, decides which name a field gets, so sorting by name does not
 * sort by id.
 */
package com.google.android.libraries.navigation.internal.veconstants;

import com.google.android.libraries.navigation.internal.vetype.VeType;
import com.google.android.libraries.navigation.internal.ve.HasVeType;

/** VE type constants. */
public final class VeTypeSetI {

  public static final HasVeType veTypeA = new VeType(78839);

  public static final HasVeType veTypeB = new VeType(11507);

  public static final HasVeType veTypeC = new VeType(48609);

  public static final HasVeType veTypeD = new VeType(66196);

  public static final HasVeType veTypeE = new VeType(21513);

  public static final HasVeType veTypeF = new VeType(70266);

  public static final HasVeType veTypeG = new VeType(18941);

  public static final HasVeType veTypeH = new VeType(47347);

  /**
   * veTypeI and veTypeY hold the adjacent ids 64379 and 64380.
   */
  public static final HasVeType veTypeI = new VeType(64379);

  public static final HasVeType veTypeJ = new VeType(69487);

  /**
   * veTypeK, veTypeO and veTypeS hold the consecutive ids 49649, 49650 and 49651, even though
   * other fields are declared between them.
   */
  public static final HasVeType veTypeK = new VeType(49649);

  public static final HasVeType veTypeL = new VeType(208490);

  public static final HasVeType veTypeM = new VeType(223044);

  public static final HasVeType veTypeN = new VeType(47953);

  public static final HasVeType veTypeO = new VeType(49650);

  public static final HasVeType veTypeP = new VeType(61975);

  /**
   * veTypeQ, veTypeU and veTypeX hold 78297, 78299 and 78298, so these adjacent ids are not in
   * declaration order.
   */
  public static final HasVeType veTypeQ = new VeType(78297);

  public static final HasVeType veTypeR = new VeType(201646);

  public static final HasVeType veTypeS = new VeType(49651);

  public static final HasVeType veTypeT = new VeType(214396);

  public static final HasVeType veTypeU = new VeType(78299);

  public static final HasVeType veTypeV = new VeType(211071);

  public static final HasVeType veTypeW = new VeType(88577);

  public static final HasVeType veTypeX = new VeType(78298);

  public static final HasVeType veTypeY = new VeType(64380);

  public static final HasVeType veTypeZ = new VeType(6780);

  public static final HasVeType veTypeBigA = new VeType(53551);

  /**
   * veTypeBigB, veTypeBigC, veTypeBigD and veTypeBigG hold 18487, 18488, 18490 and 18489. This run
   * is split by veTypeBigE and veTypeBigF, which hold 50720 and 50719 in descending order.
   */
  public static final HasVeType veTypeBigB = new VeType(18487);

  public static final HasVeType veTypeBigC = new VeType(18488);

  public static final HasVeType veTypeBigD = new VeType(18490);

  public static final HasVeType veTypeBigE = new VeType(50720);

  public static final HasVeType veTypeBigF = new VeType(50719);

  public static final HasVeType veTypeBigG = new VeType(18489);

  public static final HasVeType veTypeBigH = new VeType(200006);

  /**
   * veTypeBigI, veTypeBigR and veTypeBigL hold 11138, 11139 and 11140, while veTypeBigJ and
   * veTypeBigM hold 11405 and 11406.
   */
  public static final HasVeType veTypeBigI = new VeType(11138);

  public static final HasVeType veTypeBigJ = new VeType(11405);

  public static final HasVeType veTypeBigK = new VeType(11344);

  public static final HasVeType veTypeBigL = new VeType(11140);

  public static final HasVeType veTypeBigM = new VeType(11406);

  public static final HasVeType veTypeBigN = new VeType(12184);

  public static final HasVeType veTypeBigO = new VeType(14253);

  /**
   * veTypeBigP and veTypeBigQ hold the adjacent ids 13335 and 13336.
   */
  public static final HasVeType veTypeBigP = new VeType(13335);

  public static final HasVeType veTypeBigQ = new VeType(13336);

  public static final HasVeType veTypeBigR = new VeType(11139);

  public static final HasVeType veTypeBigS = new VeType(4980);

  /**
   * veTypeBigT through veTypeAe hold twelve ids, 112058 to 112069, in three runs listed base+3,
   * base+2, base, base+1, with bases 112058, 112066 and 112062.
   */
  public static final HasVeType veTypeBigT = new VeType(112061);

  public static final HasVeType veTypeBigU = new VeType(112060);

  public static final HasVeType veTypeBigV = new VeType(112058);

  public static final HasVeType veTypeBigW = new VeType(112059);

  public static final HasVeType veTypeBigX = new VeType(112069);

  public static final HasVeType veTypeBigY = new VeType(112068);

  public static final HasVeType veTypeBigZ = new VeType(112066);

  public static final HasVeType veTypeAa = new VeType(112067);

  public static final HasVeType veTypeAb = new VeType(112065);

  public static final HasVeType veTypeAc = new VeType(112064);

  public static final HasVeType veTypeAd = new VeType(112062);

  public static final HasVeType veTypeAe = new VeType(112063);

  public static final HasVeType veTypeAf = new VeType(19235);

  /**
   * veTypeAg and veTypeAl hold the adjacent ids 69280 and 69281, and veTypeAk and veTypeAm hold
   * 26232 and 26231.
   */
  public static final HasVeType veTypeAg = new VeType(69280);

  public static final HasVeType veTypeAh = new VeType(52985);

  public static final HasVeType veTypeAi = new VeType(49337);

  public static final HasVeType veTypeAj = new VeType(184285);

  public static final HasVeType veTypeAk = new VeType(26232);

  public static final HasVeType veTypeAl = new VeType(69281);

  public static final HasVeType veTypeAm = new VeType(26231);
}

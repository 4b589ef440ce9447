/*
 * Defines 108 public ColorPair constants, each holding two ColorValue objects. All of them are
 * built once, when the class is first initialized, and are then shared by every caller that reads
 * them. Most pairs turn a 24-bit RGB int into a ColorValue through ColorValue.fromRgb. Four pairs
 * instead pass a packed int straight to the ColorValue constructor: two get an alpha of 153 from
 * Color.argb, and two pass the bare int 16777215. Each field name spells its two values in hex,
 * first argument then second, and a numeric suffix keeps apart fields whose values repeat.
 */
package com.google.android.libraries.navigation.internal.colors;

import android.graphics.Color;

import com.google.android.libraries.navigation.internal.graphics.ColorValue;

/**
 * Every field is public static final, and none is a compile-time constant, so reading any one of
 * them initializes the class and runs all 108 initializers in the order written. No initializer
 * refers to another field, so the order of declarations can be changed without changing any value.
 */
public final class MapColorPalettes {
   /**
    * Names follow pair_<first>_<second> in hex, matching the decimal literals: 11693056 is
    * 0xB26C00 (178*65536 + 108*256 + 0) and 16759593 is 0xFFBB29. To add a color, convert its hex
    * to decimal for fromRgb and name the field after both hex values in argument order.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_B26C00_FFBB29 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(11693056), ColorValue.fromRgb(16759593));
   /**
    * The second value 2432789 is 0x251F15 (37*65536 + 31*256 + 21). Only the literal decides the
    * color, so when editing, change the name along with it or the two will disagree.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FEF2E2_251F15 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16708322), ColorValue.fromRgb(2432789));
   /**
    * 4333312 is 0x421F00 (66*65536 + 31*256). pair_421F00_FFF0D1_2 further down holds the same two
    * values but is a separate object, so editing this field leaves that one unchanged.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_421F00_FFF0D1 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(4333312), ColorValue.fromRgb(16773329));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFDF99_3B2C18 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16768921), ColorValue.fromRgb(3877912));
   /**
    * FFBB29 is the first value here and the second value in pair_B26C00_FFBB29. Each field calls
    * fromRgb on its own, so neither initializer reuses the other's ColorValue reference.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFBB29_FFDF99 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16759593), ColorValue.fromRgb(16768921));
   /**
    * fromRgb(0) carries the RGB triple 0,0,0. The fields with suffixes _2, _3 and _4 hold the same
    * values as distinct instances, so == tells them apart, while any equality result depends on
    * ColorPair's own equals.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_000000_000000 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(0), ColorValue.fromRgb(0));
   /**
    * Color.argb(153, 0, 0, 0) packs alpha 153 (0x99) into the top byte, giving 0x99000000, which
    * is -1728053248 as a signed int. That packed value goes to the constructor rather than to
    * fromRgb, so the 0x99 byte is part of the int each ColorValue receives. Each half gets its own
    * argb call and its own ColorValue.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_99000000_99000000 = new com.google.android.libraries.navigation.internal.theme.ColorPair(new ColorValue(Color.argb(153, 0, 0, 0)), new ColorValue(Color.argb(153, 0, 0, 0)));
   /**
    * Both halves are 6184542, which is 0x5E5E5E (94*65536 + 94*256 + 94), so this pair yields the
    * same value in either position.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_5E5E5E_5E5E5E = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(6184542), ColorValue.fromRgb(6184542));
   /**
    * Both halves are 11061242, which is 0xA8C7FA (168*65536 + 199*256 + 250). The same value also
    * appears in mixed pairs with 0B57D0, on either side.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_A8C7FA_A8C7FA = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(11061242), ColorValue.fromRgb(11061242));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_555555_555555 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(5592405), ColorValue.fromRgb(5592405));
   /**
    * Suffixes number repeats of one value pair in declaration order, starting at _2 for the second
    * occurrence. A new repeat of 000000/000000 would take _5, since _4 is already used further
    * down.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_000000_000000_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(0), ColorValue.fromRgb(0));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_000000_000000_3 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(0), ColorValue.fromRgb(0));
   /**
    * 2697773 is 0x292A2D (41*65536 + 42*256 + 45). pair_FFFFFF_292A2D reuses this value as its
    * second color.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_292A2D_292A2D = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2697773), ColorValue.fromRgb(2697773));
   /**
    * pair_303030_E3E3E3 holds these two values in the opposite order. Argument order is part of
    * what a pair carries, so the two fields can't stand in for each other.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_E3E3E3_303030 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(14935011), ColorValue.fromRgb(3158064));
   /**
    * 16777215 is 0xFFFFFF, the largest 24-bit value. Pairs with this value in both positions recur
    * under suffixes up to _7.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_FFFFFF = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(16777215));
   /**
    * 743376 is 0x0B57D0 (11*65536 + 87*256 + 208). pair_A8C7FA_0B57D0 swaps the two halves and is
    * a distinct pair.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_0B57D0_A8C7FA = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(743376), ColorValue.fromRgb(11061242));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_F0F4F9_1E1F20 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(15791353), ColorValue.fromRgb(1974048));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_A8C7FA_0B57D0 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(11061242), ColorValue.fromRgb(743376));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_303030_E3E3E3 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(3158064), ColorValue.fromRgb(14935011));
   /**
    * 2039583 is 0x1F1F1F (31*65536 + 31*256 + 31). Here it is the second value, while the many
    * pair_1F1F1F_E3E3E3 fields put it first.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_1F1F1F = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(2039583));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_E35A1B_E35A1B = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(14899739), ColorValue.fromRgb(14899739));
   /**
    * 12927237 is 0xC54105 and 15821613 is 0xF16B2D. Unlike the pairs around it, the two halves
    * differ in more than lightness, so check both literals when editing.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_C54105_F16B2D = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(12927237), ColorValue.fromRgb(15821613));
   /**
    * 14431790 is 0xDC362E. pair_B3261E_F2B8B5 shares the second value 15906997 but not the first,
    * so the two can't be merged by name alone.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_DC362E_F2B8B5 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(14431790), ColorValue.fromRgb(15906997));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFF0EF_281D1C = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16773359), ColorValue.fromRgb(2628892));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_410E0B_FCEEEE = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(4263435), ColorValue.fromRgb(16576238));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_F9DEDC_43211F = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16375516), ColorValue.fromRgb(4399391));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_F2F2F2_303030 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(15921906), ColorValue.fromRgb(3158064));
   /**
    * This value pair occurs 15 times: the unsuffixed field plus _2 through _15. Callers refer to
    * these exact public names, so renumbering one of them changes the API, and a new repeat would
    * take _16.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_DDE3EA_333537 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(14541802), ColorValue.fromRgb(3355959));
   /**
    * Both halves are 4333312 (0x421F00), the same value that starts pair_421F00_FFF0D1.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_421F00_421F00 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(4333312), ColorValue.fromRgb(4333312));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   /**
    * This field has the same two literals as pair_421F00_FFF0D1 but a separate instance.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_421F00_FFF0D1_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(4333312), ColorValue.fromRgb(16773329));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_FFFFFF_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(16777215));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_FFFFFF_3 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(16777215));
   /**
    * The FFFFFF/FFFFFF repeats run _2 through _6 in a row here, then _7 appears later. Each is its
    * own object built with fromRgb(16777215).
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_FFFFFF_4 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(16777215));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_FFFFFF_5 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(16777215));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_FFFFFF_6 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(16777215));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_ABABAB_ABABAB = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(11250603), ColorValue.fromRgb(11250603));
   /**
    * 9408399 is 0x8F8F8F (143*65536 + 143*256 + 143) and 7697781 is 0x757575 (117 in each byte).
    * So the second half is the darker gray.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_8F8F8F_757575 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(9408399), ColorValue.fromRgb(7697781));
   /**
    * 269897 is 0x041E49 (4*65536 + 30*256 + 73). The hex name keeps the leading 0 that the decimal
    * literal can't show.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_041E49 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(269897));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_3 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_1F1F1F_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(2039583));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_4 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   /**
    * 4263435 is 0x410E0B (65*65536 + 14*256 + 11). It is also the first value of the
    * pair_410E0B_FCEEEE fields.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_410E0B = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(4263435));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_5 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_410E0B_FCEEEE_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(4263435), ColorValue.fromRgb(16576238));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_6 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_7 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   /**
    * The first value 6184542 (0x5E5E5E) matches pair_5E5E5E_5E5E5E, and the second, 11250603
    * (0xABABAB), matches pair_ABABAB_ABABAB. pair_5E5E5E_ABABAB_2 repeats this pair as its own
    * object.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_5E5E5E_ABABAB = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(6184542), ColorValue.fromRgb(11250603));
   /**
    * 468753 is 0x072711 (7*65536 + 39*256 + 17). pair_072711_E7F8ED places the same value first.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_072711 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(468753));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_8 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   /**
    * 15202541 is 0xE7F8ED. A second instance with these literals appears as pair_072711_E7F8ED_2.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_072711_E7F8ED = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(468753), ColorValue.fromRgb(15202541));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_041E49_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(269897));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_041E49_3 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(269897));
   /**
    * 15528958 is 0xECF3FE. This value pair occurs five times, unsuffixed and _2 through _5, the
    * last of them well below the others.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_041E49_ECF3FE = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(269897), ColorValue.fromRgb(15528958));
   /**
    * 13886461 is 0xD3E3FD. pair_D3E3FD_41526D uses it as the first value instead.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_0B57D0_D3E3FD = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(743376), ColorValue.fromRgb(13886461));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_041E49_ECF3FE_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(269897), ColorValue.fromRgb(15528958));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_041E49_ECF3FE_3 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(269897), ColorValue.fromRgb(15528958));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_041E49_ECF3FE_4 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(269897), ColorValue.fromRgb(15528958));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_9 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_FFFFFF_7 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(16777215));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_10 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_11 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_5E5E5E_ABABAB_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(6184542), ColorValue.fromRgb(11250603));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_12 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   /**
    * 4671303 is 0x474747, a second value that appears with E3E3E3 only in this pair.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_E3E3E3_474747 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(14935011), ColorValue.fromRgb(4671303));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_E3E3E3_303030_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(14935011), ColorValue.fromRgb(3158064));
   /**
    * 13092807 is 0xC7C7C7. The second value 6184542 (0x5E5E5E) is the same gray used in several
    * other pairs.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_C7C7C7_5E5E5E = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(13092807), ColorValue.fromRgb(6184542));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_13 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   /**
    * The literal 16777215 is 0x00FFFFFF as a 32-bit int, so its top byte is zero, which the 00
    * prefix in the name records. The int goes to the constructor directly, as with the argb pairs,
    * rather than through fromRgb.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_00FFFFFF_00FFFFFF = new com.google.android.libraries.navigation.internal.theme.ColorPair(new ColorValue(16777215), new ColorValue(16777215));
   /**
    * 1672761 is 0x198639 and 7198092 is 0x6DD58C. pair_146C2E_6DD58C shares the second value with
    * a different first one.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_198639_6DD58C = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(1672761), ColorValue.fromRgb(7198092));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_C4EED0_1F3F28 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(12906192), ColorValue.fromRgb(2047784));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_072711_E7F8ED_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(468753), ColorValue.fromRgb(15202541));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_0B57D0_A8C7FA_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(743376), ColorValue.fromRgb(11061242));
   /**
    * 1797875 is 0x1B6EF3 (27*65536 + 110*256 + 243). It shares the second value 11061242 with the
    * pair_0B57D0_A8C7FA fields.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1B6EF3_A8C7FA = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(1797875), ColorValue.fromRgb(11061242));
   /**
    * Both halves are 269897 (0x041E49), so this pair yields that one value in either position.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_041E49_041E49 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(269897), ColorValue.fromRgb(269897));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_0B57D0_A8C7FA_3 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(743376), ColorValue.fromRgb(11061242));
   /**
    * 25499 is 0x00639B (99*256 + 155). The name keeps both leading zero digits that the decimal
    * literal drops.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_00639B_7FCFFF = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(25499), ColorValue.fromRgb(8376319));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_0B57D0_A8C7FA_4 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(743376), ColorValue.fromRgb(11061242));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_B3261E_F2B8B5 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(11740702), ColorValue.fromRgb(15906997));
   /**
    * 9721600 is 0x945700. It shares the second value FFBB29 with pair_B26C00_FFBB29 and
    * pair_FFBB29_FFBB29.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_945700_FFBB29 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(9721600), ColorValue.fromRgb(16759593));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_146C2E_6DD58C = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(1338414), ColorValue.fromRgb(7198092));
   /**
    * 2767187 is 0x2A3953. ECF3FE is first here but second in the pair_041E49_ECF3FE fields.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_ECF3FE_2A3953 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(15528958), ColorValue.fromRgb(2767187));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_0B57D0_D3E3FD_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(743376), ColorValue.fromRgb(13886461));
   /**
    * 4280941 is 0x41526D. The _2 field that follows has the same literals and is a separate
    * instance.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_D3E3FD_41526D = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(13886461), ColorValue.fromRgb(4280941));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_D3E3FD_41526D_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(13886461), ColorValue.fromRgb(4280941));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_041E49_ECF3FE_5 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(269897), ColorValue.fromRgb(15528958));
   /**
    * This is the fourth instance with 0 in both halves, so == against the other 000000/000000
    * fields is false.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_000000_000000_4 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(0), ColorValue.fromRgb(0));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFBB29_FFBB29 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16759593), ColorValue.fromRgb(16759593));
   /**
    * 2105636 is 0x202124 (32*65536 + 33*256 + 36).
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_202124 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(2105636));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_393939 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(3750201));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_F0F4F9_1E1F20_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(15791353), ColorValue.fromRgb(1974048));
   /**
    * 14148847 is 0xD7E4EF and 3950673 is 0x3C4851. A _2 copy with the same literals follows
    * further down.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_D7E4EF_3C4851 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(14148847), ColorValue.fromRgb(3950673));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_E9EEF6_282A2C = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(15331062), ColorValue.fromRgb(2632236));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_DDE3EA_333537_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(14541802), ColorValue.fromRgb(3355959));
   /**
    * 16317181 is 0xF8FAFD and 1776411 is 0x1B1B1B.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_F8FAFD_1B1B1B = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16317181), ColorValue.fromRgb(1776411));
   /**
    * 1250068 is 0x131314 (19*65536 + 19*256 + 20).
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_131314 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(1250068));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_14 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_D7E4EF_3C4851_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(14148847), ColorValue.fromRgb(3950673));
   /**
    * This is the same construction as pair_99000000_99000000: two Color.argb(153, 0, 0, 0) calls,
    * each giving 0x99000000, passed to the constructor and held in new objects.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_99000000_99000000_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(new ColorValue(Color.argb(153, 0, 0, 0)), new ColorValue(Color.argb(153, 0, 0, 0)));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_1F1F1F_E3E3E3_15 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(2039583), ColorValue.fromRgb(14935011));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_292A2D = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(2697773));
   /**
    * This field and the next three share the first value 0xFFFFFF, while the second steps through
    * 2961203 (0x2D2F33), 3224634 (0x31343A), 3290684 (0x32363C) and 3488064 (0x353940).
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_2D2F33 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(2961203));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_31343A = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(3224634));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_32363C = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(3290684));
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FFFFFF_353940 = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16777215), ColorValue.fromRgb(3488064));
   /**
    * 16448511 is 0xFAFBFF (250*65536 + 251*256 + 255). It takes the same second value 0x31343A as
    * pair_FFFFFF_31343A.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_FAFBFF_31343A = new com.google.android.libraries.navigation.internal.theme.ColorPair(ColorValue.fromRgb(16448511), ColorValue.fromRgb(3224634));
   /**
    * This is a second instance of the zero-top-byte 16777215 pair, built with the constructor like
    * pair_00FFFFFF_00FFFFFF, and it is the last initializer run when the class loads.
    */
   public static final com.google.android.libraries.navigation.internal.theme.ColorPair pair_00FFFFFF_00FFFFFF_2 = new com.google.android.libraries.navigation.internal.theme.ColorPair(new ColorValue(16777215), new ColorValue(16777215));
}

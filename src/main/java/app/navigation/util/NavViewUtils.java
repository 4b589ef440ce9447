/*
 * Collects static helpers that build positioned drawables for a header icon strip, probe image
 * streams and buffers for type and orientation through an ordered list of header parsers, read
 * hidden Location constants by reflection, suppress layout across API levels, decide which render
 * passes a mode enables, delete files recursively and build a sign-in client. The reflection
 * getters and setLayoutSuppressed keep lazily filled static fields, so a successful lookup or a
 * failed method probe is reused by later calls. The image helpers all return the answer of the
 * first parser that gives something other than the "unknown" value.
 */
package app.navigation.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.libraries.geo.mapcore.renderer.RenderPass;
import com.google.android.libraries.geo.navcore.ui.header.views.MultiIconView;
import com.google.android.libraries.navigation.internal.aco.HeaderIconKind;
import com.google.android.libraries.navigation.internal.bs.HeaderIcon;
import com.google.android.libraries.navigation.internal.hm.PictureOptionsBuilder;
import com.google.android.libraries.navigation.internal.hm.PictureOptions;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public abstract class NavViewUtils {
  /**
   * Lazily filled caches for the reflective getters below; null means the lookup has not yet
   * succeeded.
   */
  public static Field fieldsMaskField;
  public static Integer hasSpeedAccuracyMask;
  public static Integer hasBearingAccuracyMask;
  public static Integer hasVerticalAccuracyMask;
  /**
   * Starts true and is cleared for good once suppressLayout throws NoSuchMethodError below API Q,
   * so later calls stop trying.
   */
  public static boolean suppressLayoutSupported = true;

  /**
   * Rebuilds the view's icon list. When more than maxIcons icons are given, the list is trimmed
   * around icons of kind HeaderIconKind.a. The first part of each remaining icon becomes a
   * segment, and the method emits one PositionedIcon per layer plus a separator between
   * consecutive segments. A maxIcons of zero or less disables trimming.
   */
  public static void updateIcons(
      MultiIconView view,
      List icons,
      com.google.android.libraries.navigation.internal.tt.HeaderIconResources resources,
      com.google.android.libraries.navigation.internal.tt.HeaderStripStyle sizes,
      int maxIcons) {
    List compressedIcons = icons;
    ImmutableList iconItems;
    if (icons != null) {
      ArrayList segments = new ArrayList<>();
      if (maxIcons > 0 && icons.size() > maxIcons) {
        if (icons.size() <= maxIcons) {
          compressedIcons = ImmutableList.copyOf(icons);
        } else {
          // Example: 8 icons with maxIcons 5 give excess 3.
          int excess = icons.size() - maxIcons;
          int indexFirstU = -1;
          int indexLastU = -1;
          // indexFirstU becomes the index of the first kind-a icon and indexLastU the distance of
          // the last one from the end; with 8 icons and a single kind-a icon at index 6, they are
          // 6 and 1.
          for (int i = 0; i < icons.size(); i++) {
            if (indexFirstU < 0 && ((HeaderIcon) icons.get(i)).b == HeaderIconKind.a) {
              indexFirstU = i;
            }
            // Distance counted from the end of the list.
            if (indexLastU < 0 && ((HeaderIcon) icons.get(icons.size() - i - 1)).b == HeaderIconKind.a) {
              indexLastU = i;
            }
          }
          // With no icon matching HeaderIconKind.a, both distances fall back to the middle of the list.
          if (indexFirstU < 0 || indexLastU < 0) {
            indexFirstU = icons.size() / 2;
            indexLastU = indexFirstU;
          }
          ArrayList iconsCopy = new ArrayList<>(icons);
          int maxIndex = Math.max(indexFirstU, indexLastU);
          int dropCount;
          List trimmed;
          // Continuing the example, maxIndex 6 is at least excess + 2 = 5, so dropCount is 4 and,
          // since 6 differs from indexLastU, trim receives (4, 0); when both distances tie, the
          // (0, dropCount) form is used.
          if (maxIndex >= excess + 2) {
            dropCount = excess + 1;
            if (maxIndex != indexLastU) {
              trimmed = com.google.android.libraries.geo.navcore.ui.header.views.HeaderIcons.trim(dropCount, 0, iconsCopy);
            } else {
              trimmed = com.google.android.libraries.geo.navcore.ui.header.views.HeaderIcons.trim(0, dropCount, iconsCopy);
            }
          } else if (indexFirstU + indexLastU >= excess + 4) {
            int compressRight;
            int compressLeft;
            if (Math.min(indexFirstU, indexLastU) == indexLastU) {
              compressRight = indexLastU - 1;
              compressLeft = excess - compressRight + 2;
            } else {
              compressLeft = indexFirstU - 1;
              compressRight = excess - compressLeft + 2;
            }
            trimmed = com.google.android.libraries.geo.navcore.ui.header.views.HeaderIcons.trim(compressLeft, compressRight, iconsCopy);
          } else {
            // When neither condition holds, excess + 1 goes entirely to trim's second argument.
            dropCount = excess + 1;
            trimmed = com.google.android.libraries.geo.navcore.ui.header.views.HeaderIcons.trim(0, dropCount, iconsCopy);
          }
          compressedIcons = ImmutableList.copyOf(trimmed);
        }
      }
      // Only the first element returned by parts is used for each icon; each such element is an
      // array of IconLayer values forming one segment.
      for (HeaderIcon icon : (List<HeaderIcon>) compressedIcons) {
        segments.add(com.google.android.libraries.geo.navcore.ui.header.views.HeaderIcons.parts(icon)[0]);
      }
      ImmutableList parsedIcons = ImmutableList.copyOf(segments);
      Resources r = view.getResources();
      ArrayList drawables = new ArrayList<>();
      for (int i = 0; i < parsedIcons.size(); i++) {
        // Separators are added only before segments 1 onward, so n segments get n - 1 separators,
        // and each is rebuilt on every call rather than cached.
        if (i > 0) {
          // Separator between two segments.
          Picture separatorPicture =
              resources.a.a(r, com.google.android.libraries.navigation.internal.ef.HeaderPictureLoader.c);
          com.google.android.libraries.navigation.internal.hm.PictureDrawables drawableFactory = resources.b;
          PictureOptionsBuilder drawableOptions = PictureOptions.f();
          drawableOptions.b(true);
          Integer tint = resources.c;
          com.google.android.libraries.navigation.internal.hm.TintedOptionsBuilder options =
              (com.google.android.libraries.navigation.internal.hm.TintedOptionsBuilder) drawableOptions;
          // The builder is cast so the tint from resources.c and the value of resources.d can be
          // set before c() produces the options.
          options.a = tint;
          options.b = resources.d;
          Drawable drawable = drawableFactory.b(r, separatorPicture, drawableOptions.c());
          float width = drawable.getIntrinsicWidth();
          int spacing = sizes.d;
          int separatorColor = sizes.c;
          int halfWidth = Math.round(width / 2.0F);
          // The separator sits halfway between segment i - 1 at (i - 1) * spacing and segment i at
          // i * spacing; with spacing 40 the first one lands at round(0.5 * 40) = 20, and half its
          // intrinsic width is passed alongside.
          int offsetX = Math.round((i - 0.5F) * spacing);
          drawables.add(new com.google.android.libraries.geo.navcore.ui.header.views.PositionedIcon(drawable, halfWidth, offsetX,
              0, false, separatorColor));
        }
        for (com.google.android.libraries.geo.navcore.ui.header.views.IconLayer icon
            : (com.google.android.libraries.geo.navcore.ui.header.views.IconLayer[]) parsedIcons.get(i)) {
          int color = icon.highlighted ? sizes.a : sizes.b;
          int spacing = sizes.d;
          int verticalOffset = sizes.e;
          EnumMap iconCache = resources.f;
          com.google.android.libraries.navigation.internal.tt.HeaderPictureType iconType = icon.type;
          // Scaled pictures are cached per picture type in resources.f, so each type is loaded and
          // measured once per resources object and then reused by later calls.
          com.google.android.libraries.navigation.internal.tt.ScaledHeaderIcon cached =
              (com.google.android.libraries.navigation.internal.tt.ScaledHeaderIcon) iconCache.get(iconType);
          if (cached == null) {
            Picture picture = resources.a.a(r, iconType.m);
            float width = picture.getWidth();
            float widthScale = resources.e;
            float height = picture.getHeight();
            float heightScale = resources.e;
            float pivot = iconType.n;
            float scaledWidth = width * widthScale;
            float pivotX = pivot * scaledWidth;
            // The pivot is rounded up to a whole pixel and the lost fraction becomes left padding;
            // e.g. a 21-wide picture at scale 1 with pivot 0.5 gives pivotX 10.5, anchorX 11,
            // leftPadding 0.5 and totalWidth ceil(21.5) = 22.
            int anchorX = (int) Math.ceil(pivotX);
            float leftPadding = anchorX - pivotX;
            int totalWidth = (int) Math.ceil(scaledWidth + leftPadding);
            float scaledHeight = height * heightScale;
            // Height is rounded up as well, and totalHeight - scaledHeight is the vertical offset
            // passed to the bounds; a height of 11 at scale 1.5 gives 16.5, totalHeight 17 and
            // offset 0.5.
            int totalHeight = (int) Math.ceil(scaledHeight);
            com.google.android.libraries.navigation.internal.p.FloatRect bounds =
                com.google.android.libraries.navigation.internal.p.FloatRect.of(leftPadding,
                    totalHeight - scaledHeight, scaledWidth, scaledHeight);
            cached = new com.google.android.libraries.navigation.internal.tt.ScaledHeaderIcon(resources, r, picture, totalWidth,
                totalHeight, bounds, anchorX);
            resources.f.put(iconType, cached);
          }
          // All layers of segment i share x = i * spacing and the same y, so they are stacked;
          // highlighted layers take sizes.a as colour, others sizes.b.
          int x = i * spacing;
          int y = -verticalOffset;
          Drawable drawable = cached.b();
          int anchor = cached.a();
          boolean iconFlag = icon.flag;
          drawables.add(new com.google.android.libraries.geo.navcore.ui.header.views.PositionedIcon(drawable, anchor, x, y,
              iconFlag, color));
        }
      }
      iconItems = ImmutableList.copyOf(drawables);
    } else {
      // A null icon list clears the view by giving it the empty immutable list.
      iconItems = RegularImmutableList.EMPTY;
    }
    view.setIcons(iconItems);
  }

  /**
   * Accepts exactly 0, 1 and 2; every other value, negatives included, returns false.
   */
  public static boolean isValidMode(int mode) {
    return mode == 0 || mode == 1 || mode == 2;
  }

  /**
   * Works depth first and reports false if any child reports false or a directory listing returns
   * null. Because the recursive call is evaluated before success, one failure does not stop the
   * remaining siblings from being processed.
   */
  public static boolean deleteFilesRecursively(File fileOrDirectory) {
    if (fileOrDirectory.isDirectory()) {
      File[] files = fileOrDirectory.listFiles();
      if (files == null) {
        return false;
      }
      boolean success = true;
      for (File child : files) {
        if (NavViewUtils.deleteFilesRecursively(child) && success) {
          success = true;
        } else {
          success = false;
        }
      }
      return success;
    }
    fileOrDirectory.delete();
    return true;
  }

  /**
   * Builds a client from the given options with settings bound to the main looper; a null options
   * argument throws NullPointerException before anything is built.
   */
  public static r4.a_2 getSignInClient(Context context, GoogleSignInOptions options) {
    Object staticState = r4.a_2.a;
    if (options == null) {
      throw new NullPointerException("null reference");
    }
    com.google.android.gms.common.api.i_2 api = m4.a_2.a;
    v2.g_2 exceptionMapper = new v2.g_2(17);
    Looper looper = Looper.getMainLooper();
    com.google.android.gms.common.api.l_2 settings =
        new com.google.android.gms.common.api.l_2(exceptionMapper, looper);
    return new r4.a_2(context, null, api, options, settings);
  }

  /**
   * Looks up Location's private mFieldsMask once, makes it accessible and caches it. Any
   * reflective failure, such as NoSuchFieldException when the platform's Location lacks that
   * field, is rethrown unchecked through sneakyThrow.
   */
  public static Field getFieldsMaskField() {
    try {
      if (NavViewUtils.fieldsMaskField == null) {
        Field fieldsMaskField = Location.class.getDeclaredField("mFieldsMask");
        fieldsMaskField.setAccessible(true);
        NavViewUtils.fieldsMaskField = fieldsMaskField;
      }
      return NavViewUtils.fieldsMaskField;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reads HAS_BEARING_ACCURACY_MASK once via getInt(null), which treats it as a static field, and
   * caches the boxed value; failures are rethrown unchecked. The speed and vertical variants below
   * follow the same pattern.
   */
  public static int getHasBearingAccuracyMask() {
    try {
      if (NavViewUtils.hasBearingAccuracyMask == null) {
        Field declaredField = Location.class.getDeclaredField("HAS_BEARING_ACCURACY_MASK");
        declaredField.setAccessible(true);
        NavViewUtils.hasBearingAccuracyMask = declaredField.getInt(null);
      }
      return NavViewUtils.hasBearingAccuracyMask;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static int getHasSpeedAccuracyMask() {
    try {
      if (NavViewUtils.hasSpeedAccuracyMask == null) {
        Field declaredField = Location.class.getDeclaredField("HAS_SPEED_ACCURACY_MASK");
        declaredField.setAccessible(true);
        NavViewUtils.hasSpeedAccuracyMask = declaredField.getInt(null);
      }
      return NavViewUtils.hasSpeedAccuracyMask;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static int getHasVerticalAccuracyMask() {
    try {
      if (NavViewUtils.hasVerticalAccuracyMask == null) {
        Field declaredField = Location.class.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK");
        declaredField.setAccessible(true);
        NavViewUtils.hasVerticalAccuracyMask = declaredField.getInt(null);
      }
      return NavViewUtils.hasVerticalAccuracyMask;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns -1 for a null stream. Otherwise a stream without mark support is wrapped in a
   * RecyclableBufferedInputStream that draws buffers from byteArrayPool, then marked, and a reader
   * over it is handed to getOrientationFromReader.
   */
  public static int getOrientation(ArrayPool byteArrayPool, InputStream inputStream, List headerParsers) throws IOException {
    if (inputStream == null) {
      return -1;
    }
    InputStream markInputStream = inputStream;
    if (!inputStream.markSupported()) {
      markInputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
    }
    // The mark limit bounds how far parsers may read while the stream can still be reset to this
    // point.
    markInputStream.mark(5242880);
    return NavViewUtils.getOrientationFromReader(headerParsers, new m.MarkedStreamOrientationReader(11, markInputStream, byteArrayPool));
  }

  /**
   * Asks each parser in list order and returns the first result other than -1, so list order sets
   * priority; an empty list or no match gives -1.
   */
  public static int getOrientationFromReader(List parsers, p2.OrientationReader orientationLocator) throws IOException {
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      int orientation = orientationLocator.g((p2.HeaderParser) parsers.get(i));
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  /**
   * Applies the same first-match rule to a ByteBuffer: a null buffer, an empty list or no
   * recognising parser gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType getTypeFromBuffer(List list, ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    int headerParsersSize = list.size();
    ImageHeaderParser.ImageType type;
    for (int i = 0; i < headerParsersSize; i++) {
      type = ((p2.HeaderParser) list.get(i)).a(buffer);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static ImageHeaderParser.ImageType getType(ArrayPool byteArrayPool, InputStream inputStream, List headerParsers)
      throws IOException {
    if (inputStream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    InputStream markInputStream = inputStream;
    if (!inputStream.markSupported()) {
      markInputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
    }
    markInputStream.mark(5242880);
    int size = headerParsers.size();
    ImageHeaderParser.ImageType type;
    for (int i = 0; i < size; i++) {
      p2.HeaderParser parser = (p2.HeaderParser) headerParsers.get(i);
      try {
        // Resetting in finally returns the stream to the mark after every parser, even one that
        // throws, so each parser reads from the same start; an exception still propagates after
        // the reset.
        type = parser.d(markInputStream);
      } finally {
        markInputStream.reset();
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static void setLayoutSuppressed(ViewGroup group, boolean suppress) {
    // From API Q suppressLayout is called directly; below Q the call is attempted, and a
    // NoSuchMethodError turns the static flag off so the call is not tried again.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      group.suppressLayout(suppress);
    } else if (NavViewUtils.suppressLayoutSupported) {
      try {
        group.suppressLayout(suppress);
      } catch (NoSuchMethodError unused) {
        NavViewUtils.suppressLayoutSupported = false;
      }
    }
  }

  /**
   * Mode 1 disables every pass and mode 2 enables every pass; modes 4 and 5 enable all passes
   * except INDOOR_PASS, and any other mode, 0 included, enables all.
   */
  public static boolean isPassEnabled(RenderPass pass, int mode) {
    if (mode == 1) {
      return false;
    }
    if (mode == 2) {
      return true;
    }
    // Mode 3 allows passes by ordinal, so reordering the constants of RenderPass changes which passes are
    // enabled.
    if (mode == 3) {
      // Nine ordinals are allowed: 0, 2, 3, 4, 6, 7, 8, 11 and 14; every other pass is off.
      int ordinal = pass.ordinal();
      return ordinal == 0 || ordinal == 11 || ordinal == 14 || ordinal == 2 || ordinal == 3 || ordinal == 4
          || ordinal == 6 || ordinal == 7 || ordinal == 8;
    }
    if (mode != 4 && mode != 5) {
      return true;
    }
    return pass != RenderPass.INDOOR_PASS;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}

/*
 * Drives NavViewUtils under Robolectric. It covers header icon layout in a MultiIconView,
 * image-type and orientation sniffing through wrapped Glide header parsers, a sign-in client,
 * Location mask fields read by reflection, layout suppression, render-pass checks and recursive
 * file deletion. The image tests feed fixed header byte arrays through streams and buffers,
 * including streams that cannot mark, and missing input yields UNKNOWN or -1 rather than an
 * exception.
 */
package app.navigation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.libraries.geo.mapcore.renderer.RenderPass;
import com.google.android.libraries.geo.navcore.ui.header.views.MultiIconView;
import com.google.android.libraries.geo.navcore.ui.header.views.IconLayer;
import com.google.android.libraries.geo.navcore.ui.header.views.PositionedIcon;
import com.google.android.libraries.navigation.internal.aco.HeaderIconKind;
import com.google.android.libraries.navigation.internal.bs.HeaderIcon;
import com.google.android.libraries.navigation.internal.hm.PictureDrawables;
import com.google.android.libraries.navigation.internal.tt.HeaderPictureType;
import com.google.android.libraries.navigation.internal.tt.HeaderStripStyle;
import com.google.android.libraries.navigation.internal.tt.HeaderIconResources;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p2.HeaderParser;

@RunWith(RobolectricTestRunner.class)
public class NavViewUtilsTest {
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0};
    /** A JPEG header whose EXIF block says orientation 6. */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0xD9};
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One parser is enough for the plain cases; the reset test below puts a consuming parser in
     * front of it.
     */
    private final List<HeaderParser> parsers = List.of(new HeaderParser(new DefaultImageHeaderParser()));

    private static HeaderIcon icon(HeaderIconKind kind) {
        // Each icon has a single ICON layer whose third flag is true only for kind a, the kind
        // later drawn in the first color.
        return new HeaderIcon(new IconLayer[] {new IconLayer(HeaderPictureType.ICON, true, kind == HeaderIconKind.a)}, kind);
    }

    /**
     * markSupported returning false means the helpers cannot use the caller's stream to rewind,
     * yet the type is still found through such a stream below.
     */
    private static InputStream unmarkable(byte[] bytes) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override public boolean markSupported() { return false; }
        };
    }

    @Test
    public void updateIconsPlacesIconsAndSeparators() {
        MultiIconView view = new MultiIconView(context);
        HeaderIconResources resources = new HeaderIconResources(new com.google.android.libraries.navigation.internal.ef.HeaderPictureLoader(), new PictureDrawables(), Color.BLACK, null, 1f);
        HeaderStripStyle sizes = new HeaderStripStyle(Color.RED, Color.GRAY, Color.BLUE, 40, 5);
        // Two icons yield three entries: icon, separator, icon. The style's 40 and 5 show up as
        // the second icon's x of 40 and the icons' y of -5, with the separator halfway at 20; the
        // kind-a icon gets RED, the other GRAY and the separator BLUE.
        NavViewUtils.updateIcons(view, List.of(icon(HeaderIconKind.a), icon(HeaderIconKind.b)), resources, sizes, 6);
        assertEquals(3, view.icons.size());
        PositionedIcon first = (PositionedIcon) view.icons.get(0);
        PositionedIcon separator = (PositionedIcon) view.icons.get(1);
        PositionedIcon second = (PositionedIcon) view.icons.get(2);
        assertEquals(List.of(0, -5, Color.RED, 8), List.of(first.x, first.y, first.color, first.anchorX));
        assertEquals(List.of(20, 0, Color.BLUE, 1), List.of(separator.x, separator.y, separator.color, separator.anchorX));
        assertEquals(List.of(40, -5, Color.GRAY), List.of(second.x, second.y, second.color));
        // Both icons share the ICON layer type, so one cached picture entry of total width 16
        // serves them and they get the same drawable; the first icon's anchor of 8 equals half
        // that width.
        assertEquals(1, resources.f.size());
        assertEquals(16, resources.f.get(HeaderPictureType.ICON).totalWidth);
        assertSame(first.drawable, second.drawable);

        // Ten icons, at most six, the marker at index 7: the first five become one "more" icon.
        List<HeaderIcon> icons = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            icons.add(icon(i == 7 ? HeaderIconKind.a : HeaderIconKind.b));
        }
        // With ten icons and six slots, the first five fold into one "more" icon, and icons 5 to 9
        // follow, each after a separator: 6 icons + 5 separators. The slots hold more, 5, 6, 7, 8
        // and 9 at list indices 0, 2, 4, 6, 8 and 10, so the kind-a icon 7 lands at index 6, which
        // is why that entry is RED.
        NavViewUtils.updateIcons(view, icons, resources, sizes, 6);
        assertEquals(6 + 5, view.icons.size());
        assertSame(resources.f.get(HeaderPictureType.MORE).b(), ((PositionedIcon) view.icons.get(0)).drawable);
        assertEquals(Color.RED, ((PositionedIcon) view.icons.get(6)).color);

        // A null list installs the shared empty immutable list rather than a new one.
        NavViewUtils.updateIcons(view, null, resources, sizes, 6);
        assertSame(RegularImmutableList.EMPTY, view.icons);
    }

    @Test
    public void imageHeadersAreSniffedThroughTheParsers() throws Exception {
        LruArrayPool pool = new LruArrayPool();
        assertEquals(ImageType.PNG, NavViewUtils.getType(pool, unmarkable(PNG), parsers));
        assertEquals(ImageType.PNG, NavViewUtils.getTypeFromBuffer(parsers, ByteBuffer.wrap(PNG)));
        // The JPEG's EXIF orientation 6 comes back unchanged; a PNG has no such entry, so the
        // result is -1.
        assertEquals(6, NavViewUtils.getOrientation(pool, unmarkable(JPEG), parsers));
        assertEquals(-1, NavViewUtils.getOrientation(pool, new ByteArrayInputStream(PNG), parsers));
        // The stream is reset after each parser, so a second parser sees the header again.
        List<HeaderParser> twice = List.of(new HeaderParser(new DefaultImageHeaderParser()) {
            @Override public ImageType d(InputStream stream) throws java.io.IOException {
                stream.read(new byte[8]);
                return ImageType.UNKNOWN;
            }
        }, parsers.get(0));
        assertEquals(ImageType.PNG, NavViewUtils.getType(pool, new ByteArrayInputStream(PNG), twice));
    }

    @Test
    public void emptyOrMissingImagesAreUnknown() throws Exception {
        LruArrayPool pool = new LruArrayPool();
        // Empty input, a null stream and a null buffer all give UNKNOWN without throwing, and a
        // null stream also gives orientation -1.
        assertEquals(ImageType.UNKNOWN, NavViewUtils.getType(pool, new ByteArrayInputStream(new byte[0]), parsers));
        assertEquals(ImageType.UNKNOWN, NavViewUtils.getType(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, NavViewUtils.getTypeFromBuffer(parsers, null));
        assertEquals(-1, NavViewUtils.getOrientation(pool, null, parsers));
    }

    @Test
    public void signInClientIsBoundToTheMainLooper() {
        r4.a_2 client = NavViewUtils.getSignInClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN);
        // The client is built with the main looper and variant 17 in its settings; null options
        // fail at once with a NullPointerException whose message is checked.
        assertSame(Looper.getMainLooper(), client.settings.looper);
        assertEquals(17, client.settings.mapper.variant);
        assertSame(m4.a_2.a, client.api);
        assertEquals("null reference",
                assertThrows(NullPointerException.class, () -> NavViewUtils.getSignInClient(context, null)).getMessage());
    }

    @Test
    public void hiddenLocationFieldsAreReadByReflection() {
        // The two masks are read from Location by reflection and come out as 64 and 128; a second
        // lookup returns the same Field object, so the field is found once and then reused.
        assertEquals(64, NavViewUtils.getHasSpeedAccuracyMask());
        assertEquals(128, NavViewUtils.getHasBearingAccuracyMask());
        assertEquals("mFieldsMask", NavViewUtils.getFieldsMaskField().getName());
        assertSame(NavViewUtils.getFieldsMaskField(), NavViewUtils.getFieldsMaskField());
        // SDK 35 has no such field; the lookup failure comes out unchanged.
        assertThrows(NoSuchFieldException.class, NavViewUtils::getHasVerticalAccuracyMask);
    }

    @Test
    public void layoutSuppressionPassModesAndDelete() throws Exception {
        FrameLayout group = new FrameLayout(context);
        NavViewUtils.setLayoutSuppressed(group, true);
        assertTrue(group.isLayoutSuppressed());
        NavViewUtils.setLayoutSuppressed(group, false);
        assertFalse(group.isLayoutSuppressed());

        // The same INDOOR pass is off for mode 4 but on for modes 2 and 9, so the result depends
        // on the pass and the mode together; of the two modes tried, only 2 is valid.
        assertFalse(NavViewUtils.isPassEnabled(RenderPass.INDOOR_PASS, 4));
        assertTrue(NavViewUtils.isPassEnabled(RenderPass.TRAFFIC_PASS, 5));
        assertFalse(NavViewUtils.isPassEnabled(RenderPass.STENCIL_PASS, 3));
        assertTrue(NavViewUtils.isPassEnabled(RenderPass.NON_PORTED_CLIENT_INJECTED_PASS, 3));
        assertFalse(NavViewUtils.isPassEnabled(RenderPass.BASE_TILE_PASS, 1));
        assertTrue(NavViewUtils.isPassEnabled(RenderPass.INDOOR_PASS, 2));
        assertTrue(NavViewUtils.isPassEnabled(RenderPass.INDOOR_PASS, 9));
        assertTrue(NavViewUtils.isValidMode(2));
        assertFalse(NavViewUtils.isValidMode(3));

        File dir = Files.createTempDirectory("nav").toFile();
        File sub = new File(dir, "sub");
        assertTrue(sub.mkdir());
        Files.writeString(new File(dir, "a.txt").toPath(), "a");
        Files.writeString(new File(sub, "b.txt").toPath(), "b");
        // Files at every depth are deleted but directories stay: the call returns true, sub is
        // left empty, and both dir and sub still exist.
        assertTrue(NavViewUtils.deleteFilesRecursively(dir));
        assertEquals(0, sub.list().length);
        assertTrue(dir.exists() && sub.exists());
        File unlistable = new File(dir, "unlistable") {
            @Override public boolean isDirectory() { return true; }
            @Override public File[] listFiles() { return null; }
        };
        // A directory whose listing is null cannot be walked, so the call reports false.
        assertFalse(NavViewUtils.deleteFilesRecursively(unlistable));
    }
}

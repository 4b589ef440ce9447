/*
 * Robolectric tests for ViewPropertyBinder, driven through the RecyclerBindingFactory it is built
 * over. Each test creates real widgets in an AppCompat-themed context and binds values in one of
 * two ways: in bulk with factory.bind, or one key at a time with setProperty and clearProperty. It
 * then reads the results back from the widgets. The set and clear helpers return the binder's
 * boolean, and the tests read false as this binder declining the key, value and view combination.
 * The context, factory and binder are fresh for each test instance. PaddingValidation.enabled is a
 * static flag shared by all tests, so it is reset after each one.
 */
package com.google.android.libraries.navigation.internal.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.libraries.navigation.R;
import com.google.android.libraries.navigation.internal.attributes.BindingResult;
import com.google.android.libraries.navigation.internal.scroll.ScrollPositionValue;
import com.google.android.libraries.navigation.internal.values.ColorValue;
import com.google.android.libraries.navigation.internal.values.DimensionValue;
import com.google.android.libraries.navigation.internal.viewbinding.BindingEnumKey;
import com.google.android.libraries.navigation.internal.viewbinding.BindingItem;
import com.google.android.libraries.navigation.internal.viewbinding.BindingKey;
import com.google.android.libraries.navigation.internal.viewbinding.BindingListValue;
import com.google.android.libraries.navigation.internal.viewbinding.BindingPropertyFactory;
import com.google.android.libraries.navigation.internal.viewbinding.BindingRequest;
import com.google.android.libraries.navigation.internal.viewbinding.BindingTarget;
import com.google.android.libraries.navigation.internal.viewbinding.PaddingValidation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import m.GravityLayoutParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewPropertyBinderTest {
  /**
   * Wraps the application in the AppCompat Light theme, so the appcompat widgets built here, such
   * as SwitchCompat, get that theme's attributes.
   */
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
  private final RecyclerBindingFactory factory = new RecyclerBindingFactory(context, new BindingRequest());
  /**
   * The binder wraps the same factory that the bulk binds use, so single-key calls and
   * factory.bind act on one shared setup.
   */
  private final ViewPropertyBinder binder = new ViewPropertyBinder(factory);

  /**
   * PaddingValidation.enabled is static and outlives a test. Turning it off after every test stops
   * a test that enables it from affecting the tests that run after it.
   */
  @After
  public void resetValidation() {
    PaddingValidation.enabled = false;
  }

  /**
   * Shorthand that pairs a key with a value through BindingPropertyFactory.create, giving the
   * BindingResult form that factory.bind takes in its list.
   */
  private static BindingResult p(BindingKey key, Object value) {
    return BindingPropertyFactory.create(key, value);
  }

  /**
   * Builds a dimension in raw pixels, so an asserted value equals the bound number without density
   * scaling. For example, px(8f) makes the card radius read back as 8.
   */
  private static DimensionValue px(float value) {
    return new DimensionValue(value, TypedValue.COMPLEX_UNIT_PX);
  }

  /**
   * Wraps the view in a new BindingTarget on each call and returns whether the binder took the
   * key.
   */
  private boolean set(BindingKey key, Object value, View view) {
    return binder.setProperty(key, value, new BindingTarget(view));
  }

  private boolean clear(BindingKey key, View view) {
    return binder.clearProperty(key, new BindingTarget(view));
  }

  /** A list item: the framework's one-line row, tinted. */
  private static BindingItem row(int color) {
    // Each row uses the framework one-line layout and binds only a background tint. The tests tell
    // children apart by the tint's default colour.
    return new BindingItem(android.R.layout.simple_list_item_1,
        Arrays.asList(p(BindingProperty.BACKGROUND_TINT_LIST, ColorValue.argb(color))));
  }

  /**
   * Measures with EXACTLY specs and lays the view out at the origin, so a RecyclerView creates and
   * places its children before the assertions run. At 400 by 1000, all three one-line rows fit.
   */
  private static void layOut(View view, int width, int height) {
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, width, height);
  }

  @Test
  public void bindsTheLookOfACardView() {
    CardView card = new CardView(context);
    // Content padding is set first so the CONTENT_PADDING_BOTTOM binding can be seen to change
    // only the bottom side: 4, 8, 4, 8 becomes 4, 8, 4, 12.
    card.setContentPadding(4, 8, 4, 8);

    factory.bind(card, Arrays.asList(
        p(BindingProperty.CARD_CORNER_RADIUS, px(8f)),
        p(BindingProperty.CARD_BACKGROUND_COLOR, ColorValue.argb(Color.RED)),
        p(BindingProperty.CARD_ELEVATION, px(3f)),
        p(BindingProperty.MAX_CARD_ELEVATION, px(6f)),
        p(BindingProperty.CONTENT_PADDING_BOTTOM, 12),
        p(BindingProperty.PREVENT_CORNER_OVERLAP, false),
        p(BindingProperty.USE_COMPAT_PADDING, true)));

    assertEquals(8f, card.getRadius(), 0f);
    assertEquals(Color.RED, card.getCardBackgroundColor().getDefaultColor());
    assertEquals(3f, card.getCardElevation(), 0f);
    assertEquals(6f, card.getMaxCardElevation(), 0f);
    assertEquals(Arrays.asList(4, 8, 4, 12), Arrays.asList(card.getContentPaddingLeft(),
        card.getContentPaddingTop(), card.getContentPaddingRight(), card.getContentPaddingBottom()));
    assertFalse(card.getPreventCornerOverlap());
    assertTrue(card.getUseCompatPadding());

    // CONTENT_PADDING takes a DimensionValue and returns true. The top side, which was 8, now
    // reads 5.
    assertTrue(set(BindingProperty.CONTENT_PADDING, px(5f), card));
    assertEquals(5, card.getContentPaddingTop());
    // A null colour is accepted and leaves a default colour of 0.
    assertTrue(set(BindingProperty.CARD_BACKGROUND_COLOR, null, card));
    assertEquals(0, card.getCardBackgroundColor().getDefaultColor());
    // A raw int is taken as a colour, as well as a ColorValue.
    assertTrue(set(BindingProperty.CARD_BACKGROUND_COLOR, Color.BLUE, card));
    assertEquals(Color.BLUE, card.getCardBackgroundColor().getDefaultColor());
    // Values of the wrong type, and other views, are left to the other binders.
    assertFalse(set(BindingProperty.CARD_BACKGROUND_COLOR, "red", card));
    // The corner radius accepts only a DimensionValue, so a plain int returns false.
    assertFalse(set(BindingProperty.CARD_CORNER_RADIUS, 8, card));
    assertFalse(set(BindingProperty.CARD_CORNER_RADIUS, px(8f), new TextView(context)));
  }

  @Test
  public void paddingOnACardViewIsRefusedOnlyWhileValidationIsOn() {
    CardView card = new CardView(context);
    // With validation on, each of the five plain padding keys makes factory.bind throw
    // IllegalArgumentException when the target is a CardView.
    PaddingValidation.enabled = true;
    for (BindingEnumKey key : new BindingEnumKey[] {BindingEnumKey.PADDING, BindingEnumKey.PADDING_BOTTOM,
        BindingEnumKey.PADDING_LEFT, BindingEnumKey.PADDING_RIGHT, BindingEnumKey.PADDING_TOP}) {
      assertThrows(IllegalArgumentException.class, () -> factory.bind(card, Arrays.asList(p(key, 3))));
    }
    // Start and end are let through (a CardView ignores plain padding).
    factory.bind(card, Arrays.asList(p(BindingEnumKey.PADDING_START, 3)));
    // On a view that is not a CardView, padding is not refused: setProperty returns false and does
    // not throw.
    assertFalse(set(BindingEnumKey.PADDING, 3, new TextView(context)));

    PaddingValidation.enabled = false;
    // With validation off, the same key binds without throwing, and the card's own top padding
    // still reads 0.
    factory.bind(card, Arrays.asList(p(BindingEnumKey.PADDING_TOP, 7)));
    assertEquals(0, card.getPaddingTop());
  }

  @Test
  public void bindsSwitchCompoundButtonAndTintProperties() {
    SwitchCompat toggle = new SwitchCompat(context);
    // THUMB_TINT_MODE takes a PorterDuff.Mode and reads back unchanged. A value of any other type
    // returns false.
    assertTrue(set(BindingProperty.THUMB_TINT_MODE, PorterDuff.Mode.SRC_IN, toggle));
    assertEquals(PorterDuff.Mode.SRC_IN, toggle.getThumbTintMode());
    assertFalse(set(BindingProperty.THUMB_TINT_MODE, "x", toggle));
    assertTrue(set(BindingProperty.TRACK_TINT_MODE, PorterDuff.Mode.MULTIPLY, toggle));
    assertEquals(PorterDuff.Mode.MULTIPLY, toggle.getTrackTintMode());
    // A raw int colour becomes a tint list whose default colour is that int.
    assertTrue(set(BindingProperty.THUMB_TINT_LIST, Color.GREEN, toggle));
    assertEquals(Color.GREEN, toggle.getThumbTintList().getDefaultColor());
    assertTrue(set(BindingProperty.TRACK_TINT_LIST, ColorValue.argb(Color.RED), toggle));
    assertEquals(Color.RED, toggle.getTrackTintList().getDefaultColor());
    // A null tint list is accepted and removes the track tint, so the getter returns null.
    assertTrue(set(BindingProperty.TRACK_TINT_LIST, null, toggle));
    assertNull(toggle.getTrackTintList());
    assertTrue(set(BindingProperty.THUMB_DRAWABLE, null, toggle));
    assertNull(toggle.getThumbDrawable());
    // Thumb keys apply only to switches, so a TextView returns false.
    assertFalse(set(BindingProperty.THUMB_TINT_LIST, Color.GREEN, new TextView(context)));

    CheckBox box = new CheckBox(context);
    assertTrue(set(BindingProperty.BUTTON_TINT_LIST, ColorValue.argb(Color.RED), box));
    assertEquals(Color.RED, CompoundButtonCompat.getButtonTintList(box).getDefaultColor());
    // BUTTON_TINT_LIST needs a compound button. A plain View returns false, while the CheckBox
    // above returns true.
    assertFalse(set(BindingProperty.BUTTON_TINT_LIST, Color.RED, new View(context)));

    View plain = new View(context);
    // A background tint binds on any View and is read back through ViewCompat.
    assertTrue(set(BindingProperty.BACKGROUND_TINT_LIST, Color.YELLOW, plain));
    assertEquals(Color.YELLOW, ViewCompat.getBackgroundTintList(plain).getDefaultColor());
    // Auto-size configs only bind on text views.
    assertFalse(set(BindingProperty.AUTO_SIZE_CONFIG, null, plain));
    // A TextView with a value of the wrong type still returns false.
    assertFalse(set(BindingProperty.AUTO_SIZE_CONFIG, "x", new TextView(context)));
  }

  @Test
  public void configuresARecyclerView() {
    RecyclerView list = new RecyclerView(context);
    // LAYOUT_MANAGER takes a spec object rather than a manager, and a default LinearLayoutSpec
    // builds a vertical LinearLayoutManager.
    assertTrue(set(BindingProperty.LAYOUT_MANAGER, new LinearLayoutSpec(), list));
    LinearLayoutManager linear = (LinearLayoutManager) list.getLayoutManager();
    assertEquals(RecyclerView.VERTICAL, linear.getOrientation());
    // An equal spec keeps the manager; another kind of spec makes a new one.
    assertTrue(set(BindingProperty.LAYOUT_MANAGER, new LinearLayoutSpec(), list));
    // The manager is kept because the two specs compare equal, as
    // makesBindingValuesAndLayoutManagers checks.
    assertSame(linear, list.getLayoutManager());
    // SPAN_COUNT on a linear manager returns false. It returns true only once a grid manager is in
    // place.
    assertFalse(set(BindingProperty.SPAN_COUNT, 3, list));
    assertTrue(set(BindingProperty.LAYOUT_MANAGER, new GridLayoutSpec(), list));
    GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
    // A span count of 0 is accepted and comes out as 1.
    assertTrue(set(BindingProperty.SPAN_COUNT, 0, list));
    assertEquals(1, grid.getSpanCount());
    assertTrue(set(BindingProperty.SPAN_COUNT, 4, list));
    assertEquals(4, grid.getSpanCount());
    // ORIENTATION is applied to whichever manager is current, here the grid.
    assertTrue(set(BindingProperty.ORIENTATION, RecyclerView.HORIZONTAL, list));
    assertEquals(RecyclerView.HORIZONTAL, grid.getOrientation());
    GridLayoutManager.SpanSizeLookup lookup = new GridLayoutManager.DefaultSpanSizeLookup();
    assertTrue(set(BindingProperty.SPAN_SIZE_LOOKUP, lookup, list));
    assertSame(lookup, grid.getSpanSizeLookup());
    assertFalse(set(BindingProperty.SPAN_SIZE_LOOKUP, "x", list));

    assertTrue(set(BindingProperty.HAS_FIXED_SIZE, true, list));
    assertTrue(list.hasFixedSize());
    // A null animator is accepted and leaves the list without an item animator.
    assertTrue(set(BindingProperty.ITEM_ANIMATOR, null, list));
    assertNull(list.getItemAnimator());
    // CLIP_TO_PADDING is an enum key, but this binder still takes it on a RecyclerView.
    assertTrue(set(BindingEnumKey.CLIP_TO_PADDING, false, list));
    assertFalse(list.getClipToPadding());

    // Only the decoration bound here is replaced; one added elsewhere stays.
    RecyclerView.ItemDecoration other = new RecyclerView.ItemDecoration() {};
    RecyclerView.ItemDecoration first = new RecyclerView.ItemDecoration() {};
    RecyclerView.ItemDecoration second = new RecyclerView.ItemDecoration() {};
    // This decoration is added directly, not through the binder, so the binder must leave it
    // alone.
    list.addItemDecoration(other);
    set(BindingProperty.ITEM_DECORATION, first, list);
    set(BindingProperty.ITEM_DECORATION, second, list);
    // After binding first and then second, the count is 2: other stays at index 0, and second has
    // replaced first at index 1.
    assertEquals(2, list.getItemDecorationCount());
    assertSame(second, list.getItemDecorationAt(1));
    // Binding null removes only the decoration the binder added, leaving other alone.
    assertTrue(set(BindingProperty.ITEM_DECORATION, null, list));
    assertSame(other, list.getItemDecorationAt(0));
    assertEquals(1, list.getItemDecorationCount());

    RecyclerView.OnItemTouchListener touch = new RecyclerView.SimpleOnItemTouchListener();
    assertTrue(set(BindingProperty.ON_ITEM_TOUCH_LISTENER, touch, list));
    // The touch listener is recorded in the RecyclerViewExtras that RecyclerViewExtras.of returns
    // for this list, and binding null clears it there.
    assertSame(touch, RecyclerViewExtras.of(list).itemTouchListener);
    assertTrue(set(BindingProperty.ON_ITEM_TOUCH_LISTENER, null, list));
    assertNull(RecyclerViewExtras.of(list).itemTouchListener);
    // A RecyclerViewExtras taken from a different list is used as the callback value. It is stored
    // unchanged as this list's onViewAttached.
    RecyclerViewExtras callbacks = RecyclerViewExtras.of(new RecyclerView(context));
    assertTrue(set(BindingProperty.ON_VIEW_ATTACHED_TO_WINDOW, callbacks, list));
    assertSame(callbacks, RecyclerViewExtras.of(list).onViewAttached);
    assertFalse(set(BindingProperty.ON_VIEW_DETACHED_FROM_WINDOW, "x", list));
    // RECYCLER_LISTENER accepts null, but ITEM_TOUCH_HELPER with null returns false.
    assertTrue(set(BindingProperty.RECYCLER_LISTENER, null, list));
    assertFalse(set(BindingProperty.ITEM_TOUCH_HELPER, null, list));

    // A new snap helper replaces the old one as the list's fling listener.
    assertTrue(set(BindingProperty.SNAP_HELPER, new SnapHelperSpec(false), list));
    RecyclerView.OnFlingListener firstHelper = list.getOnFlingListener();
    // The binder also stores the snap helper as a view tag under snap_helper. The same tag is read
    // again after the replacement.
    assertSame(firstHelper, list.getTag(R.id.snap_helper));
    assertTrue(set(BindingProperty.SNAP_HELPER, new SnapHelperSpec(true), list));
    assertNotSame(firstHelper, list.getOnFlingListener());
    assertSame(list.getOnFlingListener(), list.getTag(0x7F0A0090));

    View item = new View(context);
    // SET_FULL_SPAN works on a child whose layout params are StaggeredGridLayoutManager params.
    item.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(10, 10));
    assertTrue(set(BindingProperty.SET_FULL_SPAN, true, item));
    assertTrue(((StaggeredGridLayoutManager.LayoutParams) item.getLayoutParams()).isFullSpan());
    // After the params are swapped for GravityLayoutParams, LAYOUT_GRAVITY binds. SET_FULL_SPAN
    // then returns false because the params are no longer staggered.
    item.setLayoutParams(new GravityLayoutParams(10, 10));
    assertTrue(set(BindingEnumKey.LAYOUT_GRAVITY, 17, item));
    assertEquals(17, ((GravityLayoutParams) item.getLayoutParams()).a);
    assertFalse(set(BindingProperty.SET_FULL_SPAN, true, item));
  }

  @Test
  public void feedsARecyclerViewFromABoundList() {
    RecyclerView list = new RecyclerView(context);
    // A BindingListValue under ITEMS makes the binder install a BindingAdapter that inflates and
    // binds each BindingItem.
    factory.bind(list, Arrays.asList(p(BindingProperty.LAYOUT_MANAGER, new LinearLayoutSpec()),
        p(BindingEnumKey.ITEMS, new BindingListValue(false, Arrays.asList(row(Color.RED), row(Color.GREEN), row(Color.BLUE))))));
    layOut(list, 400, 1000);

    BindingAdapter adapter = (BindingAdapter) list.getAdapter();
    // All three rows fit in the 1000 px height, and the middle child carries the green tint of the
    // second item.
    assertEquals(3, list.getChildCount());
    assertEquals(Color.GREEN, ViewCompat.getBackgroundTintList(list.getChildAt(1)).getDefaultColor());
    assertTrue(list.getChildAt(0) instanceof TextView);
    // Binding items also swaps in a SharedViewPool, and the adapter is recorded in the list's
    // RecyclerViewExtras.
    assertTrue(list.getRecycledViewPool() instanceof SharedViewPool);
    assertSame(adapter, RecyclerViewExtras.of(list).adapter);

    // A new list refills the same adapter, in order.
    factory.bind(list, Arrays.asList(p(BindingProperty.LAYOUT_MANAGER, new LinearLayoutSpec()),
        p(BindingEnumKey.ITEMS, new BindingListValue(true, Arrays.asList(row(Color.BLUE), row(Color.RED))))));
    layOut(list, 400, 1000);
    // The adapter instance is reused and its contents are replaced in order: two children now,
    // with blue first.
    assertSame(adapter, list.getAdapter());
    assertEquals(2, list.getChildCount());
    assertEquals(Color.BLUE, ViewCompat.getBackgroundTintList(list.getChildAt(0)).getDefaultColor());

    // A plain adapter is set as it is.
    RecyclerView.RecycledViewPool pool = list.getRecycledViewPool();
    // An adapter that is not a BindingAdapter is set on the list as it is, and the pool is left
    // untouched.
    RecyclerView.Adapter plain = new BindingAdapterFree();
    assertTrue(set(BindingEnumKey.ITEMS, plain, list));
    assertSame(plain, list.getAdapter());
    assertSame(pool, list.getRecycledViewPool());
    // A string under ITEMS is refused.
    assertFalse(set(BindingEnumKey.ITEMS, "x", list));
  }

  @Test
  public void scrollsToAnItemWithAJumpThenASmoothScroll() {
    // The list is placed in a real activity window so the smooth scroll can run on the main
    // looper.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    FrameLayout frame = new FrameLayout(activity);
    frame.addView(list, new FrameLayout.LayoutParams(400, 1000));
    activity.setContentView(frame);
    set(BindingProperty.LAYOUT_MANAGER, new LinearLayoutSpec(), list);
    set(BindingEnumKey.ITEMS, new BindingAdapterFree(), list);
    // Idling the main looper runs the pending layout, which puts row 100 at the top.
    list.scrollToPosition(100);
    ShadowLooper.idleMainLooper();
    LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
    assertEquals(100, manager.findFirstVisibleItemPosition());

    // The target is 20 with a jump distance of 10. Coming from 100, which is above the target, the
    // jump lands on 20 + 10 = 30, and the smooth scroll covers the last 10 rows.
    assertTrue(set(BindingProperty.RECYCLER_VIEW_SCROLL_POSITION, new ScrollPositionValue(20, 10), list));
    // The next layout jumps to 30 (10 short of the target, on the side it came from) ...
    layOut(list, 400, 1000);
    assertEquals(30, manager.findFirstVisibleItemPosition());
    // ... and the smooth scroll ends with the target at the top.
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    assertEquals(20, manager.findFirstVisibleItemPosition());
    assertEquals(0, manager.findViewByPosition(20).getTop());

    // null is accepted, but a bare int is not a ScrollPositionValue and returns false.
    assertTrue(set(BindingProperty.RECYCLER_VIEW_SCROLL_POSITION, null, list));
    assertFalse(set(BindingProperty.RECYCLER_VIEW_SCROLL_POSITION, 20, list));
    // With a StaggeredGridLayoutManager, a valid ScrollPositionValue throws
    // IllegalArgumentException instead of returning false.
    list.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
        () -> set(BindingProperty.RECYCLER_VIEW_SCROLL_POSITION, new ScrollPositionValue(3, 1), list));
    assertTrue(e.getMessage().startsWith("Invalid LayoutManager type. Expected LinearLayoutManager, found "));
  }

  @Test
  public void clearsRecyclerViewBindings() {
    RecyclerView list = new RecyclerView(context);
    RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {};
    List<BindingItem> items = new ArrayList<>(Arrays.asList(row(Color.RED)));
    factory.bind(list, Arrays.asList(p(BindingProperty.LAYOUT_MANAGER, new LinearLayoutSpec()),
        p(BindingProperty.ITEM_DECORATION, decoration), p(BindingEnumKey.ITEMS, new BindingListValue(false, items))));
    BindingAdapter adapter = (BindingAdapter) list.getAdapter();

    // Binding again without the keys clears them.
    factory.bind(list, new ArrayList<>());
    assertNull(list.getLayoutManager());
    assertNull(list.getTag(R.id.layout_manager_spec));
    assertEquals(0, list.getItemDecorationCount());
    assertNull(list.getAdapter());
    assertEquals(0, adapter.getItemCount());

    // Once those keys are gone, clearing them again returns false.
    assertFalse(clear(BindingProperty.LAYOUT_MANAGER, list));
    assertFalse(clear(BindingProperty.ITEM_DECORATION, list));
    // Clearing the scroll listener returns true even though none was bound.
    assertTrue(clear(BindingProperty.ON_SCROLL_LISTENER, list));
    // The first clear removes the default item animator a RecyclerView starts with and returns
    // true. The second finds nothing to clear and returns false.
    assertTrue(clear(BindingProperty.ITEM_ANIMATOR, list));
    assertFalse(clear(BindingProperty.ITEM_ANIMATOR, list));
    RecyclerView.Adapter plain = new BindingAdapterFree();
    list.setAdapter(plain);
    // The binder does not clear an adapter it did not install, so the plain adapter stays.
    assertFalse(clear(BindingEnumKey.ITEMS, list));
    assertSame(plain, list.getAdapter());
    assertFalse(clear(BindingProperty.CARD_CORNER_RADIUS, new CardView(context)));
  }

  @Test
  public void makesBindingValuesAndLayoutManagers() {
    DimensionValue radius = px(4f);
    // BindingProperties builders return a BindingResult with the matching key and the same value
    // instance.
    BindingResult result = BindingProperties.cardCornerRadius(radius);
    assertSame(BindingProperty.CARD_CORNER_RADIUS, result.key);
    assertSame(radius, result.value);
    assertSame(BindingProperty.CARD_BACKGROUND_COLOR, BindingProperties.cardBackgroundColor(ColorValue.argb(0)).key);
    assertSame(BindingProperty.LAYOUT_MANAGER, BindingProperties.layoutManager(new GridLayoutSpec()).key);

    // Specs use value equality: equal arguments give equal specs and hash codes. A linear and a
    // grid spec hash differently, and 1 against 2 compare unequal.
    assertEquals(new LinearLayoutSpec(1), new LinearLayoutSpec(1));
    assertEquals(new LinearLayoutSpec().hashCode(), new LinearLayoutSpec().hashCode());
    assertFalse(new LinearLayoutSpec().hashCode() == new GridLayoutSpec().hashCode());
    assertFalse(new LinearLayoutSpec(1).equals(new LinearLayoutSpec(2)));
    assertEquals(RecyclerView.VERTICAL,
        ((LinearLayoutManager) new LinearLayoutSpec().createLayoutManager(context)).getOrientation());
    // A default GridLayoutSpec builds a grid with one span.
    assertEquals(1, ((GridLayoutManager) new GridLayoutSpec().createLayoutManager(context)).getSpanCount());
  }

  @Test
  public void putsTheBinderFirstAmongTheFactorysBinders() {
    List<Object> binders = new ArrayList<>();
    // addProperties appends two binders with ViewPropertyBinder first, so it is offered each key
    // before the factory's own binder.
    factory.addProperties(binders);
    assertEquals(2, binders.size());
    assertTrue(binders.get(0) instanceof ViewPropertyBinder);
    // createState returns a new object on each call.
    assertNotSame(factory.createState(), factory.createState());

    // Plain padding goes on to the factory's own binder.
    View plain = new View(context);
    // PADDING sets all sides to 6, then the later PADDING_LEFT sets the left side to 2. The plain
    // View is handled by the factory's own binder.
    factory.bind(plain, Arrays.asList(p(BindingEnumKey.PADDING, 6), p(BindingEnumKey.PADDING_LEFT, 2)));
    assertEquals(Arrays.asList(2, 6, 6, 6),
        Arrays.asList(plain.getPaddingLeft(), plain.getPaddingTop(), plain.getPaddingRight(), plain.getPaddingBottom()));
  }

  /** 200 rows of 50 px. */
  private static final class BindingAdapterFree extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = new View(parent.getContext());
      // Fixed 50 px rows mean a 1000 px list shows 20 of them.
      view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
      return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

    @Override
    public int getItemCount() {
      // With 200 items, position 100 and the rows after it exist for the scroll test.
      return 200;
    }
  }
}

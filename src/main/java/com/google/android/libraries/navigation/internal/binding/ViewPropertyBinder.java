/*
 * Applies bound values to native Android views: setProperty routes each key to a setter for
 * CardView, RecyclerView, SwitchCompat, TextView or generic View properties, and clearProperty
 * undoes a few RecyclerView ones. Setters return true when they applied the value and false when
 * the view or value type does not match, leaving the key unhandled. State that must persist
 * between bindings lives on the view itself, in view tags or in RecyclerViewExtras. Orientation,
 * span count, span size lookup and scroll position act on the layout manager already installed, so
 * LAYOUT_MANAGER must be applied before them.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.libraries.navigation.R;
import com.google.android.libraries.navigation.internal.autosize.AlternateAutoSizeConfig;
import com.google.android.libraries.navigation.internal.autosize.AutoSizeConfig;
import com.google.android.libraries.navigation.internal.scroll.ScrollPositionValue;
import com.google.android.libraries.navigation.internal.values.ColorValue;
import com.google.android.libraries.navigation.internal.values.DimensionValue;
import com.google.android.libraries.navigation.internal.values.ThumbDrawableValue;
import com.google.android.libraries.navigation.internal.viewbinding.BindingBase;
import com.google.android.libraries.navigation.internal.viewbinding.BindingEnumKey;
import com.google.android.libraries.navigation.internal.viewbinding.BindingHost;
import com.google.android.libraries.navigation.internal.viewbinding.BindingItem;
import com.google.android.libraries.navigation.internal.viewbinding.BindingItemSource;
import com.google.android.libraries.navigation.internal.viewbinding.BindingKey;
import com.google.android.libraries.navigation.internal.viewbinding.BindingListValue;
import com.google.android.libraries.navigation.internal.viewbinding.BindingTarget;
import com.google.android.libraries.navigation.internal.viewbinding.BindingValueResolver;
import com.google.android.libraries.navigation.internal.viewbinding.PaddingValidation;

import java.util.List;
import java.util.Objects;

import m.GravityLayoutParams;

/** Binds native view properties */
public final class ViewPropertyBinder extends BindingBase {

  /**
   * Supplies the item source used to build BindingAdapters and shared view pools in setItemSource.
   */
  private final BindingHost host;
  private final RecycledViewPoolHolder poolHolder;

  public ViewPropertyBinder(BindingHost host) {
    this.host = host;
    this.poolHolder = new RecycledViewPoolHolder();
  }

  @Override
  public final boolean setProperty(BindingKey key, Object value, BindingTarget target) {
    View view = target.view;
    // Package-level properties are dispatched by enum constant; the switch has no default, so a
    // constant without a case falls through to the final false.
    if (key instanceof BindingProperty) {
      switch ((BindingProperty) key) {
        case AUTO_SIZE_CONFIG:
          return setAutoSizeConfig(value, view);
        case BACKGROUND_TINT_LIST:
          return setBackgroundTintList(value, view);
        case BUTTON_TINT_LIST:
          return setButtonTintList(value, view);
        case CARD_BACKGROUND_COLOR:
          return setCardBackgroundColor(value, view);
        case CARD_CORNER_RADIUS:
          return setCardCornerRadius(value, view);
        case CARD_ELEVATION:
          return setCardElevation(value, view);
        case CONTENT_PADDING:
          return setContentPadding(value, view);
        case CONTENT_PADDING_BOTTOM:
          return setContentPaddingBottom(value, view);
        case CONTENT_PADDING_LEFT:
          return setContentPaddingLeft(value, view);
        case CONTENT_PADDING_RIGHT:
          return setContentPaddingRight(value, view);
        case CONTENT_PADDING_TOP:
          return setContentPaddingTop(value, view);
        case HAS_FIXED_SIZE:
          return setHasFixedSize(value, view);
        case ITEM_ANIMATOR:
          return setItemAnimator(value, view);
        case ITEM_DECORATION:
          return setItemDecoration(value, view);
        case ITEM_TOUCH_HELPER:
          return setItemTouchHelper(value, view);
        case LAYOUT_MANAGER:
          return setLayoutManager(value, view);
        case MAX_CARD_ELEVATION:
          return setMaxCardElevation(value, view);
        case ON_ITEM_TOUCH_LISTENER:
          return setOnItemTouchListener(value, view);
        case ON_SCROLL_LISTENER:
          return setOnScrollListener(value, view);
        case ON_VIEW_ATTACHED_TO_WINDOW:
          return setOnViewAttachedToWindowListener(value, view);
        case ON_VIEW_DETACHED_FROM_WINDOW:
          return setOnViewDetachedFromWindowListener(value, view);
        case ORIENTATION:
          return setOrientation(value, view);
        case PREVENT_CORNER_OVERLAP:
          return setPreventCornerOverlap(value, view);
        case RECYCLER_LISTENER:
          return setRecyclerListener(value, view);
        case RECYCLER_VIEW_SCROLL_POSITION:
          return setRecyclerViewScrollPosition(value, view);
        case SNAP_HELPER:
          return setSnapHelper(value, view);
        case SPAN_COUNT:
          return setSpanCount(value, view);
        case SPAN_SIZE_LOOKUP:
          return setSpanSizeLookup(value, view);
        case THUMB_DRAWABLE:
          return setThumbDrawable(value, view);
        case THUMB_TINT_LIST:
          return setThumbTintList(value, view);
        case THUMB_TINT_MODE:
          return setThumbTintMode(value, view);
        case TRACK_TINT_LIST:
          return setTrackTintList(value, view);
        case TRACK_TINT_MODE:
          return setTrackTintMode(value, view);
        case USE_COMPAT_PADDING:
          return setUseCompatPadding(value, view);
        case SET_FULL_SPAN:
          return setFullSpan(value, view);
      }
    } else if (key instanceof BindingEnumKey) {
      // Shared view attributes are matched by ordinal.
      int ordinal = ((BindingEnumKey) key).ordinal();
      // Clip-to-padding is only applied to a RecyclerView with a Boolean value; any other
      // combination falls through to false.
      if (ordinal == BindingEnumKey.CLIP_TO_PADDING.ordinal()) {
        if (view instanceof RecyclerView && value instanceof Boolean) {
          ((RecyclerView) view).setClipToPadding((Boolean) value);
          return true;
        }
      } else if (ordinal == BindingEnumKey.LAYOUT_GRAVITY.ordinal()) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof GravityLayoutParams && value instanceof Integer) {
          ((GravityLayoutParams) layoutParams).a = (Integer) value;
          // Reassigning the mutated params makes the view request a new layout, so the new gravity
          // takes effect.
          view.setLayoutParams(layoutParams);
          return true;
        }
      } else if (ordinal == BindingEnumKey.ITEMS.ordinal()) {
        if (view instanceof RecyclerView) {
          // Non-RecyclerView targets fall through to false, so item lists only bind to
          // RecyclerViews.
          return setItemSource(value, (RecyclerView) view);
        }
      } else if ((ordinal == BindingEnumKey.PADDING_TOP.ordinal() || ordinal == BindingEnumKey.PADDING.ordinal()
          || ordinal == BindingEnumKey.PADDING_BOTTOM.ordinal() || ordinal == BindingEnumKey.PADDING_LEFT.ordinal()
          || ordinal == BindingEnumKey.PADDING_RIGHT.ordinal())
          && PaddingValidation.enabled && view instanceof CardView) {
        // With PaddingValidation.enabled, any plain padding key on a CardView fails loudly because
        // CardView manages its own padding; with validation off the key falls through unhandled.
        throw new IllegalArgumentException("Cannot apply padding to a CardView. Use contentPadding instead. See https://developer.android.com/reference/android/support/v7/widget/CardView.html");
      }
    }
    // False tells the caller this binder did not apply the key.
    return false;
  }

  private static boolean setAutoSizeConfig(Object value, View view) {
    if (!(view instanceof TextView)) {
      return false;
    }
    if (value instanceof AutoSizeConfig) {
      AutoSizeConfig config = (AutoSizeConfig) value;
      TextView textView = (TextView) view;
      throw null;
    }
    if (value instanceof AlternateAutoSizeConfig) {
      AlternateAutoSizeConfig config = (AlternateAutoSizeConfig) value;
      TextView textView = (TextView) view;
      throw null;
    }
    return false;
  }

  /**
   * No view-type check here: every view gets the resolved ColorStateList through ViewCompat, so
   * this setter always reports success.
   */
  private static boolean setBackgroundTintList(Object value, View view) {
    ColorStateList tintList = BindingValueResolver.resolveColorStateList(value, view);
    ViewCompat.setBackgroundTintList(view, tintList);
    return true;
  }

  private static boolean setButtonTintList(Object value, View view) {
    if (!(view instanceof CompoundButton)) {
      return false;
    }
    CompoundButtonCompat.setButtonTintList((CompoundButton) view, BindingValueResolver.resolveColorStateList(value, view));
    return true;
  }

  private static boolean setCardBackgroundColor(Object value, View view) {
    if (!(view instanceof CardView)) {
      return false;
    }
    CardView cardView = (CardView) view;
    // A null value sets color int 0, fully transparent in ARGB, so clearing the binding removes
    // the card color instead of keeping the old one.
    if (value == null) {
      cardView.setCardBackgroundColor(0);
      return true;
    }
    // A ColorValue is resolved against the view's context; a raw Integer is taken as an
    // already-resolved color.
    if (value instanceof ColorValue) {
      cardView.setCardBackgroundColor(((ColorValue) value).resolve(view.getContext()));
      return true;
    }
    if (!(value instanceof Integer)) {
      return false;
    }
    cardView.setCardBackgroundColor(((Integer) value).intValue());
    return true;
  }

  private static boolean setCardCornerRadius(Object value, View view) {
    if (value instanceof DimensionValue && view instanceof CardView) {
      float radius = ((DimensionValue) value).resolve(view.getContext());
      ((CardView) view).setRadius(radius);
      return true;
    }
    return false;
  }

  private static boolean setCardElevation(Object value, View view) {
    if (value instanceof DimensionValue && view instanceof CardView) {
      float elevation = ((DimensionValue) value).resolve(view.getContext());
      ((CardView) view).setCardElevation(elevation);
      return true;
    }
    return false;
  }

  private static boolean setContentPadding(Object value, View view) {
    if (!(view instanceof CardView)) {
      return false;
    }
    // One resolved dimension is used for all four sides; a later single-side key then adjusts just
    // its side.
    int padding = BindingValueResolver.resolveDimension(value, view);
    ((CardView) view).setContentPadding(padding, padding, padding, padding);
    return true;
  }

  private static boolean setContentPaddingBottom(Object value, View view) {
    if (!(view instanceof CardView)) {
      return false;
    }
    // CardView only offers a four-side setter, so the other three sides are read back and passed
    // unchanged; e.g. padding 4,4,4,4 with bottom 12 becomes 4,4,4,12, but applying
    // CONTENT_PADDING afterwards overwrites the bottom again.
    int padding = BindingValueResolver.resolveDimension(value, view);
    CardView cardView = (CardView) view;
    cardView.setContentPadding(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(),
        cardView.getContentPaddingRight(), padding);
    return true;
  }

  private static boolean setContentPaddingLeft(Object value, View view) {
    if (!(view instanceof CardView)) {
      return false;
    }
    // Same read-back pattern as the bottom setter, replacing only the left side.
    int padding = BindingValueResolver.resolveDimension(value, view);
    CardView cardView = (CardView) view;
    cardView.setContentPadding(padding, cardView.getContentPaddingTop(), cardView.getContentPaddingRight(),
        cardView.getContentPaddingBottom());
    return true;
  }

  private static boolean setContentPaddingRight(Object value, View view) {
    if (!(view instanceof CardView)) {
      return false;
    }
    int padding = BindingValueResolver.resolveDimension(value, view);
    CardView cardView = (CardView) view;
    cardView.setContentPadding(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(), padding,
        cardView.getContentPaddingBottom());
    return true;
  }

  private static boolean setContentPaddingTop(Object value, View view) {
    if (!(view instanceof CardView)) {
      return false;
    }
    int padding = BindingValueResolver.resolveDimension(value, view);
    CardView cardView = (CardView) view;
    cardView.setContentPadding(cardView.getContentPaddingLeft(), padding, cardView.getContentPaddingRight(),
        cardView.getContentPaddingBottom());
    return true;
  }

  private static boolean setHasFixedSize(Object value, View view) {
    if (value instanceof Boolean && view instanceof RecyclerView) {
      ((RecyclerView) view).setHasFixedSize((Boolean) value);
      return true;
    }
    return false;
  }

  private static boolean setItemAnimator(Object value, View view) {
    if (!(view instanceof RecyclerView)) {
      return false;
    }
    // Null passes this check and removes the animator; any non-animator value is rejected.
    if (value != null && !(value instanceof RecyclerView.ItemAnimator)) {
      return false;
    }
    ((RecyclerView) view).setItemAnimator((RecyclerView.ItemAnimator) value);
    return true;
  }

  private static boolean setItemDecoration(Object value, View view) {
    if (!(view instanceof RecyclerView)) {
      return false;
    }
    if (value != null && !(value instanceof RecyclerView.ItemDecoration)) {
      return false;
    }
    // The tag remembers the decoration this binder added, so rebinding swaps only that one and
    // leaves decorations added elsewhere in place; e.g. binding A then B removes A before adding
    // B, and binding null removes B and stores null.
    RecyclerView.ItemDecoration oldDecoration = (RecyclerView.ItemDecoration) view.getTag(R.id.item_decoration);
    RecyclerView.ItemDecoration decoration = (RecyclerView.ItemDecoration) value;
    if (oldDecoration != null) {
      ((RecyclerView) view).removeItemDecoration(oldDecoration);
    }
    if (decoration != null) {
      ((RecyclerView) view).addItemDecoration(decoration);
    }
    view.setTag(R.id.item_decoration, decoration);
    return true;
  }

  private static boolean setItemTouchHelper(Object value, View view) {
    // Item touch helpers are not bound here.
    return false;
  }

  private static boolean setLayoutManager(Object value, View view) {
    if (value instanceof LayoutManagerSpec && view instanceof RecyclerView) {
      // The spec's hash code is kept in a tag so rebinding an equal spec keeps the existing
      // manager and its scroll state; only a changed hash creates a new manager, and specs are
      // compared by hash code alone.
      Integer previousHash = (Integer) view.getTag(R.id.layout_manager_spec);
      Integer hash = value.hashCode();
      if (Objects.equals(hash, previousHash)) {
        return true;
      }
      view.setTag(R.id.layout_manager_spec, hash);
      ((RecyclerView) view).setLayoutManager(((LayoutManagerSpec) value).createLayoutManager(view.getContext()));
      return true;
    }
    return false;
  }

  private static boolean setMaxCardElevation(Object value, View view) {
    if (value instanceof DimensionValue && view instanceof CardView) {
      float elevation = ((DimensionValue) value).resolve(view.getContext());
      ((CardView) view).setMaxCardElevation(elevation);
      return true;
    }
    return false;
  }

  private static boolean setOnItemTouchListener(Object value, View view) {
    if (!(view instanceof RecyclerView)) {
      return false;
    }
    if (value != null && !(value instanceof RecyclerView.OnItemTouchListener)) {
      return false;
    }
    // RecyclerViewExtras keeps the listener this binder added, so it is removed before the new one
    // is added and repeated bindings do not stack listeners; null just removes the old one.
    RecyclerViewExtras extras = RecyclerViewExtras.of((RecyclerView) view);
    RecyclerView.OnItemTouchListener listener = (RecyclerView.OnItemTouchListener) value;
    RecyclerView.OnItemTouchListener oldListener = extras.itemTouchListener;
    if (oldListener != null) {
      extras.recyclerView.removeOnItemTouchListener(oldListener);
    }
    if (listener != null) {
      extras.recyclerView.addOnItemTouchListener(listener);
    }
    extras.itemTouchListener = listener;
    return true;
  }

  private static boolean setOnScrollListener(Object value, View view) {
    if (!(view instanceof RecyclerView)) {
      return false;
    }
    if (value != null && !(value instanceof RecyclerView.OnScrollListener)) {
      return false;
    }
    ((RecyclerView) view).setOnScrollListener((RecyclerView.OnScrollListener) value);
    return true;
  }

  private static boolean setOnViewAttachedToWindowListener(Object value, View view) {
    if (value != null && !(value instanceof RecyclerViewExtras)) {
      return false;
    }
    if (!(view instanceof RecyclerView)) {
      return false;
    }
    RecyclerViewExtras.of((RecyclerView) view).onViewAttached = (RecyclerViewExtras) value;
    return true;
  }

  private static boolean setOnViewDetachedFromWindowListener(Object value, View view) {
    if (value != null && !(value instanceof RecyclerViewExtras)) {
      return false;
    }
    if (!(view instanceof RecyclerView)) {
      return false;
    }
    RecyclerViewExtras.of((RecyclerView) view).onViewDetached = (RecyclerViewExtras) value;
    return true;
  }

  private static boolean setOrientation(Object value, View view) {
    if (value instanceof Integer && view instanceof RecyclerView) {
      // Only a LinearLayoutManager, or a subclass such as GridLayoutManager, has an orientation;
      // with none installed yet this returns false.
      RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).getLayoutManager();
      if (!(layoutManager instanceof LinearLayoutManager)) {
        return false;
      }
      ((LinearLayoutManager) layoutManager).setOrientation((Integer) value);
      return true;
    }
    return false;
  }

  private static boolean setPreventCornerOverlap(Object value, View view) {
    if (value instanceof Boolean && view instanceof CardView) {
      ((CardView) view).setPreventCornerOverlap((Boolean) value);
      return true;
    }
    return false;
  }

  private static boolean setRecyclerListener(Object value, View view) {
    if (view instanceof RecyclerView && value == null) {
      ((RecyclerView) view).setRecyclerListener(null);
      return true;
    }
    return false;
  }

  private static boolean setRecyclerViewScrollPosition(Object value, View view) {
    if (!(view instanceof RecyclerView)) {
      return false;
    }
    // A null position is accepted as a no-op that leaves the list where it is.
    if (value == null) {
      return true;
    }
    if (!(value instanceof ScrollPositionValue)) {
      return false;
    }
    RecyclerView recyclerView = (RecyclerView) view;
    ScrollPositionValue scrollPosition = (ScrollPositionValue) value;
    if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
      // A missing layout manager also ends here, and the message then shows null.
      throw new IllegalArgumentException("Invalid LayoutManager type. Expected LinearLayoutManager, found "
          .concat(String.valueOf(recyclerView.getLayoutManager())));
    }
    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    int currentPosition = layoutManager.findFirstVisibleItemPosition();
    int targetPosition = scrollPosition.getPosition();
    // The comparison uses the first visible item, so a target already at the top needs no
    // scrolling.
    if (currentPosition == targetPosition) {
      return true;
    }
    // Jump close to the target first so that the smooth scroll stays short.
    if (Math.abs(currentPosition - targetPosition) > scrollPosition.getJumpThreshold()) {
      // The jump lands threshold items short of the target on the near side; e.g. from 0 to target
      // 100 with threshold 10, direction is -1 and the jump goes to 90, while from 50 to target 5
      // direction is +1 and the jump goes to 15.
      int direction = -Integer.signum(targetPosition - currentPosition);
      layoutManager.scrollToPositionWithOffset(scrollPosition.getJumpThreshold() * direction + targetPosition, 0);
    }
    // TopSnapScroller smooth-scrolls the remaining distance and ends with the target item aligned
    // to the top of the list.
    RecyclerView.SmoothScroller scroller = new TopSnapScroller(recyclerView.getContext());
    scroller.setTargetPosition(targetPosition);
    recyclerView.getLayoutManager().startSmoothScroll(scroller);
    return true;
  }

  private static boolean setSnapHelper(Object value, View view) {
    if (value instanceof SnapHelperSpec && view instanceof RecyclerView) {
      RecyclerView recyclerView = (RecyclerView) view;
      SnapHelperSpec spec = (SnapHelperSpec) value;
      view.getContext();
      SnapHelper snapHelper = spec.createSnapHelper();
      // The tag holds the helper attached by the previous binding; it must be detached first
      // because SnapHelper refuses to attach to a RecyclerView that already has a fling listener.
      Object tag = recyclerView.getTag(R.id.snap_helper);
      SnapHelper oldSnapHelper;
      if (tag instanceof SnapHelper) {
        oldSnapHelper = (SnapHelper) tag;
      } else {
        oldSnapHelper = null;
      }
      if (oldSnapHelper != null) {
        oldSnapHelper.attachToRecyclerView(null);
      }
      // If the spec yields no helper, the old one stays detached and the tag is set to null.
      if (snapHelper != null) {
        snapHelper.attachToRecyclerView(recyclerView);
      }
      recyclerView.setTag(R.id.snap_helper, snapHelper);
      return true;
    }
    return false;
  }

  private static boolean setSpanCount(Object value, View view) {
    if (!(view instanceof RecyclerView)) {
      return false;
    }
    // Span count needs a GridLayoutManager already installed by LAYOUT_MANAGER; otherwise this
    // returns false.
    RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).getLayoutManager();
    if (!(layoutManager instanceof GridLayoutManager)) {
      return false;
    }
    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
    if (!(value instanceof Integer)) {
      return false;
    }
    Integer spanCount = (Integer) value;
    // GridLayoutManager rejects counts below one, so zero or negative values are raised to 1; e.g.
    // 0 or -3 become 1 while 4 stays 4.
    gridLayoutManager.setSpanCount(spanCount.intValue() <= 0 ? 1 : spanCount);
    return true;
  }

  private static boolean setSpanSizeLookup(Object value, View view) {
    if (!(view instanceof RecyclerView)) {
      return false;
    }
    RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).getLayoutManager();
    if (!(layoutManager instanceof GridLayoutManager)) {
      return false;
    }
    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
    // Only a SpanSizeLookup value is accepted, and it replaces the grid's current lookup.
    if (!(value instanceof GridLayoutManager.SpanSizeLookup)) {
      return false;
    }
    gridLayoutManager.setSpanSizeLookup((GridLayoutManager.SpanSizeLookup) value);
    return true;
  }

  private static boolean setThumbDrawable(Object value, View view) {
    if (!(view instanceof SwitchCompat)) {
      return false;
    }
    SwitchCompat switchCompat = (SwitchCompat) view;
    // Null removes the thumb drawable; a ThumbDrawableValue is resolved against the switch's
    // context.
    if (value == null) {
      switchCompat.setThumbDrawable(null);
      return true;
    }
    if (!(value instanceof ThumbDrawableValue)) {
      return false;
    }
    switchCompat.setThumbDrawable(((ThumbDrawableValue) value).resolve(switchCompat.getContext()));
    return true;
  }

  /**
   * Null clears the thumb tint list; any other value is converted by the resolver, so this returns
   * true for every SwitchCompat.
   */
  private static boolean setThumbTintList(Object value, View view) {
    if (!(view instanceof SwitchCompat)) {
      return false;
    }
    ((SwitchCompat) view)
        .setThumbTintList(value != null ? BindingValueResolver.resolveColorStateList(value, view) : null);
    return true;
  }

  private static boolean setThumbTintMode(Object value, View view) {
    if (!(view instanceof SwitchCompat)) {
      return false;
    }
    SwitchCompat switchCompat = (SwitchCompat) view;
    // Null clears the tint mode; values that are not a PorterDuff.Mode are rejected.
    if (value == null) {
      switchCompat.setThumbTintMode(null);
      return true;
    }
    if (!(value instanceof PorterDuff.Mode)) {
      return false;
    }
    switchCompat.setThumbTintMode((PorterDuff.Mode) value);
    return true;
  }

  /**
   * Same null handling as the thumb tint list, applied to the track.
   */
  private static boolean setTrackTintList(Object value, View view) {
    if (!(view instanceof SwitchCompat)) {
      return false;
    }
    ((SwitchCompat) view)
        .setTrackTintList(value != null ? BindingValueResolver.resolveColorStateList(value, view) : null);
    return true;
  }

  private static boolean setTrackTintMode(Object value, View view) {
    if (!(view instanceof SwitchCompat)) {
      return false;
    }
    SwitchCompat switchCompat = (SwitchCompat) view;
    if (value == null) {
      switchCompat.setTrackTintMode(null);
      return true;
    }
    if (!(value instanceof PorterDuff.Mode)) {
      return false;
    }
    switchCompat.setTrackTintMode((PorterDuff.Mode) value);
    return true;
  }

  private static boolean setUseCompatPadding(Object value, View view) {
    if (value instanceof Boolean && view instanceof CardView) {
      ((CardView) view).setUseCompatPadding((Boolean) value);
      return true;
    }
    return false;
  }

  private static boolean setFullSpan(Object value, View view) {
    // Only item views inside a StaggeredGridLayoutManager carry these layout params, so the target
    // here is a list item, not the RecyclerView.
    if (value instanceof Boolean && view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
      ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan((Boolean) value);
      return true;
    }
    return false;
  }

  /**
   * Binds list content: a ready-made Adapter is attached as is, while a BindingListValue fills a
   * BindingAdapter with its items. When a BindingAdapter ends up bound, the view gets a new
   * SharedViewPool built from the host's item source and that adapter; any other value returns
   * false.
   */
  @SuppressWarnings("unchecked")
  private boolean setItemSource(Object value, RecyclerView view) {
    BindingAdapter adapter = null;
    // Any adapter is attached, but only a BindingAdapter is kept for the shared pool below.
    if (value instanceof RecyclerView.Adapter) {
      bindAdapter(view, (RecyclerView.Adapter) value);
      if (value instanceof BindingAdapter) {
        adapter = (BindingAdapter) value;
      }
    } else if (value instanceof BindingListValue) {
      BindingItemSource itemSource = host.getItemSource();
      BindingListValue listValue = (BindingListValue) value;
      RecyclerView.Adapter currentAdapter = view.getAdapter();
      // An existing BindingAdapter is reused: it is emptied, refilled and told its whole data set
      // changed, so the same adapter instance stays attached instead of a new one being set.
      if (currentAdapter instanceof BindingAdapter) {
        adapter = (BindingAdapter) currentAdapter;
        adapter.clear();
        addItems(listValue.items, adapter);
        adapter.notifyDataSetChanged();
      } else {
        List<BindingItem> items = listValue.items;
        // Without a BindingAdapter on the view, a new one is built on the host's item source,
        // filled first and only then attached.
        adapter = new BindingAdapter(itemSource);
        addItems(items, adapter);
        bindAdapter(view, adapter);
      }
    } else {
      return false;
    }
    // A plain adapter that is not a BindingAdapter keeps the view's current pool.
    if (adapter == null) {
      return true;
    }
    // A new pool is created on each successful BindingAdapter binding, replacing the previous one.
    view.setRecycledViewPool(new SharedViewPool(host.getItemSource(), adapter));
    return true;
  }

  /**
   * Attaches the adapter, then tells RecyclerViewExtras about it so both stay in step;
   * clearProperty passes null here to detach.
   */
  public static void bindAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
    view.setAdapter(adapter);
    RecyclerViewExtras.of(view).attachAdapter(adapter);
  }

  /**
   * Items are appended in list order; an empty list leaves the adapter empty.
   */
  private static void addItems(List<BindingItem> items, BindingAdapter adapter) {
    for (BindingItem item : items) {
      adapter.itemStore.add(item);
    }
  }

  /**
   * Undoes a binding and returns true only when something was removed, except ON_SCROLL_LISTENER,
   * which always reports true; keys with nothing to clear return false.
   */
  @Override
  public final boolean clearProperty(BindingKey key, BindingTarget target) {
    View view = target.view;
    if (key instanceof BindingEnumKey) {
      if (((BindingEnumKey) key).ordinal() == BindingEnumKey.ITEMS.ordinal() && view instanceof RecyclerView) {
        RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
        if (adapter instanceof BindingAdapter) {
          RecyclerView recycler = (RecyclerView) view;
          // Only a BindingAdapter is cleared: it is detached from the view first, then emptied;
          // other adapters stay attached and the call returns false.
          bindAdapter(recycler, null);
          ((BindingAdapter) adapter).clear();
          return true;
        }
      }
    } else if (key instanceof BindingProperty && view instanceof RecyclerView) {
      switch ((BindingProperty) key) {
        case LAYOUT_MANAGER:
          RecyclerView recyclerView = (RecyclerView) view;
          if (recyclerView.getLayoutManager() != null) {
            recyclerView.setLayoutManager(null);
            // Resetting the tag makes a later binding of an equal spec create a manager again
            // instead of being skipped by the hash check.
            recyclerView.setTag(R.id.layout_manager_spec, null);
            return true;
          }
          break;
        case ITEM_ANIMATOR:
          recyclerView = (RecyclerView) view;
          if (recyclerView.getItemAnimator() != null) {
            recyclerView.setItemAnimator(null);
            return true;
          }
          break;
        case ITEM_DECORATION:
          recyclerView = (RecyclerView) view;
          RecyclerView.ItemDecoration oldDecoration =
              (RecyclerView.ItemDecoration) recyclerView.getTag(R.id.item_decoration);
          if (oldDecoration != null) {
            recyclerView.removeItemDecoration(oldDecoration);
            // Clearing the tag keeps a later binding from trying to remove this decoration again.
            recyclerView.setTag(R.id.item_decoration, null);
            return true;
          }
          break;
        case ON_SCROLL_LISTENER:
          recyclerView = (RecyclerView) view;
          // Reports true even when no listener was set, since null just clears the single slot.
          recyclerView.setOnScrollListener(null);
          return true;
        default:
          break;
      }
    }
    return false;
  }
}

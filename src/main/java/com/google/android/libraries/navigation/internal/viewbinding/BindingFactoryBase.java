/*
 * Binds lists of key/value properties onto views through an ordered list of binders, built by
 * addProperties on first use. Each view keeps a BindingState in its tag that remembers the keys a
 * binder accepted. bind first clears the remembered keys that are missing from the new list. It
 * then sets each new property with the first binder that accepts it. The item source calls back
 * into this bind for list items, so items share the factory's binders.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.navigation.R;
import com.google.android.libraries.navigation.internal.attributes.BindingResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The shared binding factory: it collects its binders through addProperties and binds each property
 * on a view with the first binder that takes it.
 */
public class BindingFactoryBase implements BindingHost {
  final Context context;
  private final BindingItemSource itemSource = new BindingItemSource(this);
  /**
   * Stays null until binders() first runs; once the list exists it is reused, so addProperties
   * runs after construction has finished.
   */
  private List<BindingBase> binders;

  public BindingFactoryBase(Context context, BindingRequest request) {
    this.context = context;
  }

  public BindingState createState() {
    return new BindingState();
  }

  /** Adds this factory's binders to the list, in the order they are asked. */
  public void addProperties(List properties) {
    properties.add(new PaddingBinder());
  }

  @Override
  public BindingItemSource getItemSource() {
    return itemSource;
  }

  /** Binds the properties on the view; keys it bound before and that are now left out are cleared. */
  public final void bind(View view, List<BindingResult> properties) {
    // The state lives in the view's tag, so it follows a recycled view from item to item; a view
    // seen for the first time gets a fresh state from createState.
    BindingState state = (BindingState) view.getTag(R.id.binding_state);
    if (state == null) {
      state = createState();
      view.setTag(R.id.binding_state, state);
    }
    BindingTarget target = new BindingTarget(view);
    Set<BindingKey> keys = new HashSet<>();
    for (BindingResult property : properties) {
      keys.add(property.key);
    }
    // Clearing comes first. If PADDING was bound before and only PADDING_LEFT is bound now,
    // clearing PADDING zeroes all four sides and the new left padding then goes on top instead of
    // being wiped out.
    for (Iterator<BindingKey> it = state.boundKeys.iterator(); it.hasNext(); ) {
      BindingKey key = it.next();
      if (!keys.contains(key)) {
        for (BindingBase binder : binders()) {
          if (binder.clearProperty(key, target)) {
            break;
          }
        }
        // The key leaves the state even when no binder cleared it, so it is not tried again on
        // later binds.
        it.remove();
      }
    }
    // A property that no binder accepts is skipped without error and is not recorded; a key given
    // twice is set twice, so the later value wins.
    for (BindingResult property : properties) {
      for (BindingBase binder : binders()) {
        if (binder.setProperty(property.key, property.value, target)) {
          state.boundKeys.add(property.key);
          break;
        }
      }
    }
  }

  private List<BindingBase> binders() {
    if (binders == null) {
      List<BindingBase> list = new ArrayList<>();
      addProperties(list);
      binders = list;
    }
    return binders;
  }

  /** Plain padding on any view; clearing a side sets it to 0. */
  private static final class PaddingBinder extends BindingBase {
    @Override
    public boolean setProperty(BindingKey key, Object value, BindingTarget target) {
      View v = target.view;
      if (key == BindingEnumKey.PADDING) {
        // The null passed by clearProperty resolves to 0.
        int p = BindingValueResolver.resolveDimension(value, v);
        v.setPadding(p, p, p, p);
      } else if (key == BindingEnumKey.PADDING_LEFT || key == BindingEnumKey.PADDING_RIGHT
          || key == BindingEnumKey.PADDING_TOP || key == BindingEnumKey.PADDING_BOTTOM) {
        int p = BindingValueResolver.resolveDimension(value, v);
        // Only the named side changes, and the other three keep the view's current padding; for
        // example, PADDING_TOP of 8 on a view padded 4,4,4,4 gives 4,8,4,4.
        v.setPadding(key == BindingEnumKey.PADDING_LEFT ? p : v.getPaddingLeft(),
            key == BindingEnumKey.PADDING_TOP ? p : v.getPaddingTop(),
            key == BindingEnumKey.PADDING_RIGHT ? p : v.getPaddingRight(),
            key == BindingEnumKey.PADDING_BOTTOM ? p : v.getPaddingBottom());
      } else if (key == BindingEnumKey.PADDING_START || key == BindingEnumKey.PADDING_END) {
        int p = BindingValueResolver.resolveDimension(value, v);
        v.setPaddingRelative(key == BindingEnumKey.PADDING_START ? p : v.getPaddingStart(),
            v.getPaddingTop(), key == BindingEnumKey.PADDING_END ? p : v.getPaddingEnd(), v.getPaddingBottom());
      } else {
        return false;
      }
      return true;
    }

    @Override
    public boolean clearProperty(BindingKey key, BindingTarget target) {
      // Clearing sets the value to null, which the dimension resolver turns into 0, so a cleared
      // side ends up with no padding; keys that are not padding return false here too.
      return setProperty(key, null, target);
    }
  }
}

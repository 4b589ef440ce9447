/*
 * Returns a protobuf message payload for a road label. The kind given at construction picks the
 * road feature's labelA, labelB or labelC field, and any other kind returns the target itself as
 * the message.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.adh.MessageLite;
import com.google.android.libraries.navigation.internal.labels.Supplier;
import com.google.android.libraries.navigation.internal.mapdata.ArrowInfo;
import com.google.android.libraries.navigation.internal.mapdata.LabelInfo;
import com.google.android.libraries.navigation.internal.mapdata.MarkerInfo;
import com.google.android.libraries.navigation.internal.tessellation.RoadFeature;

/** Supplies one of a road feature's label payloads, chosen by kind. */
public final class RoadAttributeSupplier implements Supplier {
  public final Object target;
  /**
   * 0, 1 and 2 select labelA, labelB and labelC of a RoadFeature target; any other value means the
   * target is already the message.
   */
  public final int kind;

  public RoadAttributeSupplier(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final MessageLite get() {
    // Kinds 0 to 2 cast the target to RoadFeature and pass the chosen field through checkNotNull,
    // so renderRoads creates a supplier only for a field it has found non-null.
    switch (kind) {
      case 0:
        {
          LabelInfo labelA = ((RoadFeature) target).labelA;
          com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(labelA);
          return labelA;
        }
      case 1:
        {
          ArrowInfo labelB = ((RoadFeature) target).labelB;
          com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(labelB);
          return labelB;
        }
      case 2:
        {
          MarkerInfo labelC = ((RoadFeature) target).labelC;
          com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(labelC);
          return labelC;
        }
      default:
        {
          // Throws ClassCastException if the target is not a MessageLite.
          return (MessageLite) target;
        }
    }
  }
}

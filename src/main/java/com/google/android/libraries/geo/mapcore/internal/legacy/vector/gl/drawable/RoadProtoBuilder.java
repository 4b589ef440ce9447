/*
 * Builds a RoadState message from a render request, a style id, a map type source and the render
 * config's session list. The name, kind and id of the request's style go into a nested StyleInfo.
 * The style id, the route state and map type codes (each one-based and shifted down by one) and a
 * RouteHint holding the session entries are set on the RoadState. The map version is set only for
 * the GMM_VECTOR_BASE map type. Each field write also sets a bit in bitField0 before the builder's
 * message is built and returned.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.hintdata.HintBuilder;
import com.google.android.libraries.navigation.internal.hintdata.RouteHint;
import com.google.android.libraries.navigation.internal.mapdata.RoadState;
import com.google.android.libraries.navigation.internal.mapdata.RoadStateBuilder;
import com.google.android.libraries.navigation.internal.maptypes.MapType;
import com.google.android.libraries.navigation.internal.styledata.StyleInfo;
import com.google.android.libraries.navigation.internal.styledata.StyleInfoBuilder;
import com.google.android.libraries.navigation.internal.tessellation.MapTypeSource;
import com.google.android.libraries.navigation.internal.tessellation.RenderRequest;
import com.google.android.libraries.navigation.internal.tessellation.RoadStyleKey;
import com.google.android.libraries.navigation.internal.ya.Supplier;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

/** Builds a RoadState proto for road rendering. */
public final class RoadProtoBuilder implements Supplier {

  public final RenderConfig source;

  public final int styleId;

  public final RenderRequest request;

  public final MapTypeSource mapType;

  public RoadProtoBuilder(
      RenderConfig source, int styleId, RenderRequest request, MapTypeSource mapType) {
    this.source = source;
    this.styleId = styleId;
    this.request = request;
    this.mapType = mapType;
  }

  @Override
  public final Object a() {
    MapTypeSource mapTypeSource = this.mapType;

    ImmutableList session = this.source.session;
    
    MapType mapType = mapTypeSource.mapType();

    LiteMessageBuilder roadState = (RoadStateBuilder) RoadState.DEFAULT_INSTANCE.q();
    LiteMessageBuilder styleInfoBuilder = (StyleInfoBuilder) StyleInfo.DEFAULT_INSTANCE.q();
    // Every direct field write below is preceded by a G() check on the builder's message, with x()
    // called when it returns false; keep this pairing when adding fields.
    if (!styleInfoBuilder.b.G()) {
      styleInfoBuilder.x();
    }
    RenderRequest request = this.request;
    LiteMessage nameInstance = styleInfoBuilder.b;
    StyleInfo withName = (StyleInfo) nameInstance;
    withName.bitField0 |= 2;
    withName.name = request.style.name;
    if (!nameInstance.G()) {
      styleInfoBuilder.x();
    }
    RoadStyleKey style = request.style;
    LiteMessage kindInstance = styleInfoBuilder.b;
    StyleInfo withKind = (StyleInfo) kindInstance;
    withKind.bitField0 |= 4;
    withKind.kind = style.kind;
    if (!kindInstance.G()) {
      styleInfoBuilder.x();
    }
    int id = style.id;
    StyleInfo withId = (StyleInfo) styleInfoBuilder.b;
    withId.bitField0 |= 1;
    withId.id = id;
    if (!roadState.b.G()) {
      roadState.x();
    }
    RoadState withStyleInfo = (RoadState) roadState.b;
    // getClass on the built StyleInfo throws NullPointerException if it is null, before it is
    // stored.
    StyleInfo builtStyleInfo = (StyleInfo) styleInfoBuilder.v();
    builtStyleInfo.getClass();
    withStyleInfo.styleInfo = builtStyleInfo;
    withStyleInfo.bitField0 |= 8;
    if (!roadState.b.G()) {
      roadState.x();
    }
    int styleId = this.styleId;
    LiteMessage styleIdInstance = roadState.b;
    RoadState withStyleId = (RoadState) styleIdInstance;
    withStyleId.bitField0 |= 4;
    withStyleId.styleId = styleId;
    int routeStateCode = request.routeStateCode;
    if (!styleIdInstance.G()) {
      roadState.x();
    }
    LiteMessage routeStateInstance = roadState.b;
    RoadState withRouteState = (RoadState) routeStateInstance;
    // Codes are one-based: a route state code of 3 is stored as 2, and a code of 0 hits throw
    // null, which raises NullPointerException.
    int routeStateValue = routeStateCode - 1;
    if (routeStateCode == 0) {
      throw null;
    }
    withRouteState.routeState = routeStateValue;
    withRouteState.bitField0 |= 0x10;
    int mapTypeCode = request.mapTypeCode;
    if (!routeStateInstance.G()) {
      roadState.x();
    }
    RoadState withMapType = (RoadState) roadState.b;
    // The map type code gets the same one-based shift and zero check.
    int mapTypeValue = mapTypeCode - 1;
    if (mapTypeCode == 0) {
      throw null;
    }
    withMapType.mapType = mapTypeValue;
    withMapType.bitField0 |= 0x20;

    HintBuilder routeHintBuilder = (HintBuilder) RouteHint.DEFAULT_INSTANCE.q();
    // The RouteHint carries the render config's session list.
    routeHintBuilder.addAll(session);
    if (!roadState.b.G()) {
      roadState.x();
    }
    RoadState withHint = (RoadState) roadState.b;
    RouteHint routeHint = (RouteHint) routeHintBuilder.v();
    routeHint.getClass();
    withHint.routeHint = routeHint;
    withHint.bitField0 |= 2;

    // Only GMM_VECTOR_BASE sets mapVersion and bit 0x200, using that map type's number.
    if (mapType == MapType.GMM_VECTOR_BASE) {
      int versionNumber = mapType.number;
      if (!roadState.b.G()) {
        roadState.x();
      }
      RoadState withVersion = (RoadState) roadState.b;
      withVersion.bitField0 |= 0x200;
      withVersion.mapVersion = versionNumber;
    }
    return (RoadState) roadState.v();
  }
}

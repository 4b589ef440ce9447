package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.Vector2f;

/** Scratch vectors of one stroke. */
final class StrokeScratch {
  Vector2f a;
  Vector2f b;
  Vector2f c;
  Vector2f d;
}

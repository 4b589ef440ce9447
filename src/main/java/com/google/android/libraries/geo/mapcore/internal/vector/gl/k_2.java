package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.bg;

/** Scratch vectors of one stroke. */
final class k_2 {
  bg a;
  bg b;
  bg c;
  bg d;
}

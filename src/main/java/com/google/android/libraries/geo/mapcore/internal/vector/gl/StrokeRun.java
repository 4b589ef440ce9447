package com.google.android.libraries.geo.mapcore.internal.vector.gl;

/** The run that a stroke is in: its colour, extent and width. */
final class StrokeRun {
  /** The run's colour value. */
  int color;
  /** How far along the run the stroke is, 0 to 1. */
  float fraction;
  /** The run's length. */
  float length;
  /** The distance at which the run starts. */
  float start;
  /** The run's half width. */
  float halfWidth;
}

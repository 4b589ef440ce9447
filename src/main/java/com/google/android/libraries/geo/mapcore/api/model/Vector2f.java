package com.google.android.libraries.geo.mapcore.api.model;

/**
 * A 2-D vector of floats. The static operations write their result into {@code out}, which may be
 * one of the operands.
 */
public final class Vector2f {
  /** The zero vector; not to be changed. */
  public static final Vector2f ZERO = new Vector2f();

  public float x;
  public float y;

  public Vector2f() {}

  public Vector2f(Vector2f v) {
    set(v);
  }

  /** Sets this vector to {@code v}. */
  public void set(Vector2f v) {
    x = v.x;
    y = v.y;
  }

  /** Returns the dot product with {@code v}. */
  public float dot(Vector2f v) {
    return x * v.x + y * v.y;
  }

  /** Returns the length. */
  public float length() {
    return (float) Math.hypot(x, y);
  }

  /** out = u + v. */
  public static void add(Vector2f u, Vector2f v, Vector2f out) {
    out.x = u.x + v.x;
    out.y = u.y + v.y;
  }

  /** out = u - v. */
  public static void subtract(Vector2f u, Vector2f v, Vector2f out) {
    out.x = u.x - v.x;
    out.y = u.y - v.y;
  }

  /** out = v * s. */
  public static void scale(Vector2f v, float s, Vector2f out) {
    out.x = v.x * s;
    out.y = v.y * s;
  }

  /** out = -v. */
  public static void negate(Vector2f v, Vector2f out) {
    scale(v, -1, out);
  }

  /** out = v scaled to length 1; the zero vector stays zero. */
  public static void normalize(Vector2f v, Vector2f out) {
    float length = v.length();
    scale(v, length == 0 ? 0 : 1 / length, out);
  }

  /** out = v turned a quarter turn counter-clockwise (with y up): (-y, x). */
  public static void perpendicular(Vector2f v, Vector2f out) {
    float x = -v.y;
    out.y = v.x;
    out.x = x;
  }

  /** out = p turned by the angle of the unit vector {@code dir}. */
  public static void rotate(Vector2f p, Vector2f dir, Vector2f out) {
    float x = p.x * dir.x - p.y * dir.y;
    out.y = p.x * dir.y + p.y * dir.x;
    out.x = x;
  }

  /** Returns the cross product of u - origin and v - origin. */
  public static float cross(Vector2f origin, Vector2f u, Vector2f v) {
    return (u.x - origin.x) * (v.y - origin.y) - (u.y - origin.y) * (v.x - origin.x);
  }
}

package com.google.android.libraries.geo.mapcore.api.model;

/**
 * A 2-D vector of floats: x in {@link #b}, y in {@link #c}. The static operations write their
 * result into {@code out}, which may be one of the operands.
 */
public final class Vector2f {
  /** The zero vector; not to be changed. */
  public static final Vector2f a = new Vector2f();

  public float b;
  public float c;

  public Vector2f() {}

  public Vector2f(Vector2f v) {
    q(v);
  }

  /** Sets this vector to {@code v}. */
  public void q(Vector2f v) {
    b = v.b;
    c = v.c;
  }

  /** Returns the dot product with {@code v}. */
  public float c(Vector2f v) {
    return b * v.b + c * v.c;
  }

  /** Returns the length. */
  public float d() {
    return (float) Math.hypot(b, c);
  }

  /** out = u + v. */
  public static void j(Vector2f u, Vector2f v, Vector2f out) {
    out.b = u.b + v.b;
    out.c = u.c + v.c;
  }

  /** out = u - v. */
  public static void r(Vector2f u, Vector2f v, Vector2f out) {
    out.b = u.b - v.b;
    out.c = u.c - v.c;
  }

  /** out = v * s. */
  public static void k(Vector2f v, float s, Vector2f out) {
    out.b = v.b * s;
    out.c = v.c * s;
  }

  /** out = -v. */
  public static void l(Vector2f v, Vector2f out) {
    k(v, -1, out);
  }

  /** out = v scaled to length 1; the zero vector stays zero. */
  public static void m(Vector2f v, Vector2f out) {
    float length = v.d();
    k(v, length == 0 ? 0 : 1 / length, out);
  }

  /** out = v turned a quarter turn counter-clockwise (with y up): (-y, x). */
  public static void n(Vector2f v, Vector2f out) {
    float x = -v.c;
    out.c = v.b;
    out.b = x;
  }

  /** out = p turned by the angle of the unit vector {@code dir}. */
  public static void g(Vector2f p, Vector2f dir, Vector2f out) {
    float x = p.b * dir.b - p.c * dir.c;
    out.c = p.b * dir.c + p.c * dir.b;
    out.b = x;
  }

  /** Returns the cross product of u - origin and v - origin. */
  public static float a(Vector2f origin, Vector2f u, Vector2f v) {
    return (u.b - origin.b) * (v.c - origin.c) - (u.c - origin.c) * (v.b - origin.b);
  }
}

package com.google.android.libraries.geo.mapcore.api.model;

import java.util.ArrayDeque;

/** A per-thread pool of scratch vectors: {@link #obtain} takes one, {@link #release} gives it back. */
public final class Vector2fPool {
  private static final ThreadLocal<Vector2fPool> POOLS = ThreadLocal.withInitial(Vector2fPool::new);

  private final ArrayDeque<Vector2f> free = new ArrayDeque<>();

  private Vector2fPool() {}

  /** Returns the pool of this thread. */
  public static Vector2fPool forThread() {
    return POOLS.get();
  }

  public Vector2f obtain() {
    Vector2f v = free.poll();
    return v != null ? v : new Vector2f();
  }

  public void release(Vector2f v) {
    free.push(v);
  }
}

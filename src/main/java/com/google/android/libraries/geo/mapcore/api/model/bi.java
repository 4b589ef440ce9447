package com.google.android.libraries.geo.mapcore.api.model;

import java.util.ArrayDeque;

/** A per-thread pool of scratch vectors: {@link #a} takes one, {@link #c} gives it back. */
public final class bi {
  private static final ThreadLocal<bi> POOLS = ThreadLocal.withInitial(bi::new);

  private final ArrayDeque<bg> free = new ArrayDeque<>();

  private bi() {}

  /** Returns the pool of this thread. */
  public static bi b() {
    return POOLS.get();
  }

  public bg a() {
    bg v = free.poll();
    return v != null ? v : new bg();
  }

  public void c(bg v) {
    free.push(v);
  }
}

package com.google.android.libraries.navigation.internal.scroll;

/** The item to scroll a list to, and how far off it may be before the list jumps instead of scrolling. */
public final class ScrollPositionValue {
  private final int position;
  private final int jumpThreshold;

  public ScrollPositionValue(int position, int jumpThreshold) {
    this.position = position;
    this.jumpThreshold = jumpThreshold;
  }

  public int getPosition() {
    return position;
  }

  public int getJumpThreshold() {
    return jumpThreshold;
  }
}

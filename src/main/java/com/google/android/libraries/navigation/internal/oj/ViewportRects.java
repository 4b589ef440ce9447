package com.google.android.libraries.navigation.internal.oj;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.pf.ViewportListener;
import com.google.android.libraries.navigation.internal.ya.ObjectUtil;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Thread-safe holder of viewport rectangles. Rects that were never set fall back to a rect of the
 * initial size.
 */
public final class ViewportRects {

	// Fallback rect with the size given at construction.
	private final Rect initialRect;

	/**
	 * Null until first read; getters then store initialRect here.
	 */
	private Rect cachedRect;

	private Rect cachedVisibleRect;

	// Listener whose view is refreshed when a copy's rects differ from the fresh copy's.
	private ViewportListener listener;

	// Immutable copy of rectList, created on first request.
	private ImmutableList cachedRectList;

	private final List rectList;

	public ViewportRects(int width, int height) {
		this.rectList = new ArrayList();
		initialRect = new Rect(0, 0, width, height);
	}

	/**
	 * Returns the cached rect, falling back to the initial rect.
	 */
	@Deprecated
	public final synchronized Rect getCachedRect() {
		// The initial rect itself is stored and returned, so callers share that instance.
		if (cachedRect == null) {
			cachedRect = initialRect;
		}
		return cachedRect;
	}

	/**
	 * Returns the visible rect, falling back to the initial rect.
	 */
	public final synchronized Rect getCachedVisibleRect() {
		if (cachedVisibleRect == null) {
			cachedVisibleRect = initialRect;
		}
		return cachedVisibleRect;
	}

	public final synchronized ViewportRects copy() {
		ViewportRects clone = new ViewportRects(initialRect.width(), initialRect.height());
		// The fields are read directly, so a rect that was never requested stays null in the copy
		// and falls back there.
		Rect updatedRect = this.cachedRect;
		Rect updatedVisibleRect = this.cachedVisibleRect;

		ViewportListener notifiedListener = null;
		boolean changed = false;
		// The copy's lock is taken while this one is held.
		synchronized (clone) {
			changed = !ObjectUtil.equals(updatedRect, clone.cachedRect) || !ObjectUtil.equals(updatedVisibleRect, clone.cachedVisibleRect);
			clone.cachedRect = updatedRect;
			clone.cachedVisibleRect = updatedVisibleRect;
			notifiedListener = this.listener;
		}
		// The listener runs outside the copy's lock.
		if (changed && notifiedListener != null) {
			notifiedListener.view.refresh();
		}
		return clone;
	}

	public final synchronized ImmutableList getRectList() {
		// Built once; later calls return the same list.
		if (cachedRectList == null) {
			cachedRectList = ImmutableList.copyOf(rectList);
		}
		return cachedRectList;
	}

	/**
	 * Sets the listener that is notified when the rects of a copy change.
	 */
	public final synchronized void setListener(ViewportListener listener) {
		this.listener = listener;
	}

}

/*
 * On any style event, whatever its contents, sets styleChanged on the given StyleState and then
 * asks the given renderer to redraw.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.renderer.EntityRenderer;
import com.google.android.libraries.navigation.internal.listeners.StyleEvent;

public final class StyleLoadListener implements com.google.android.libraries.navigation.internal.listeners.StyleListener {

	public StyleLoadListener(StyleState state, EntityRenderer renderer) {
		style = state;
		target = renderer;
	}

	@Override
	public final void onEvent(StyleEvent event) {
		style.styleChanged = true;
		target.requestRedraw();
	}

	public final StyleState style;
	public final EntityRenderer target;
}

package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.FrameParams;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.ShaderState;
import com.google.android.libraries.navigation.internal.common.Preconditions;
import com.google.android.libraries.navigation.internal.style.StyleIdPair;

import java.util.ArrayList;

/**
 * Holds the style-id pairs and the opacity that GmmStyleIdShaderProgram receives as uniforms on
 * every draw.
 */
public final class GmmStyleIdShaderState extends ShaderState {

	protected float opacity;
	/**
	 * Zero-length start value, so a draw before setStyleIds uploads no style vectors.
	 */
	private static final int EMPTY_INTS[] = {};
	private int styleCount;
	private int styleData[];

	public GmmStyleIdShaderState() {
		super(GmmStyleIdShaderState$GmmStyleIdShaderProgram.class);
		styleData = EMPTY_INTS;
	}

	@Override
	public final void applyUniforms(GlContext glcontext, RenderContext rendercontext, FrameParams frameparams,
			float matrix0[], float matrix1[], float matrix2[]) {
		super.applyUniforms(glcontext, rendercontext, frameparams, matrix0, matrix1, matrix2);
		GmmStyleIdShaderState$GmmStyleIdShaderProgram gmmstyleidshaderprogram = (GmmStyleIdShaderState$GmmStyleIdShaderProgram) sharedProgram;
		Preconditions.checkNotNull(gmmstyleidshaderprogram);
		int[] sharedInts = GlContext.sharedInts;
		// The count is in vec4 entries of four ints each, so styleData must hold at least
		// styleCount * 4 ints.
		GLES20.glUniform4iv(gmmstyleidshaderprogram.styleLocation, styleCount, styleData, 0);
		int i = gmmstyleidshaderprogram.opacityLocation;
		float f = opacity;
		GLES20.glUniform1f(i, f);
	}

	public final void setStyleIds(ArrayList arraylist) {
		int i = styleCount;
		// At most 64 pairs are kept, and extra list entries are ignored. An empty list gives a
		// count of 0.
		styleCount = Math.min(arraylist.size(), 64);
		// A new array is made only when the count changes, so a list of the same size overwrites
		// the old array in place.
		if (styleCount != i)
			styleData = new int[styleCount * 4];
		int j = 0;
		int k = 0;
		// Each pair takes four ints: high and low 16 bits of both ids.
		do {
			if (k >= styleCount)
				return;
			StyleIdPair styleidpair = (StyleIdPair) arraylist.get(k);
			int first = styleidpair.first;
			int second = styleidpair.second;
			int pos1 = j + 1;
			// For example, an id of 0x00012345 is stored as 0x0001 and then 0x2345, because the
			// char cast keeps only the low 16 bits.
			styleData[j] = first >>> 16;
			int pos2 = pos1 + 1;
			styleData[pos1] = (char) first;
			int pos3 = pos2 + 1;
			styleData[pos2] = second >>> 16;
			j = pos3 + 1;
			styleData[pos3] = (char) second;
			k++;
		} while (true);
	}
}

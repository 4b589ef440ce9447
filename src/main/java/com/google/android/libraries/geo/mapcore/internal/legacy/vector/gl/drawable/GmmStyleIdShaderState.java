/*
 * Carries per-draw uniform values for the style-id program: setStyleIds packs up to 64 id pairs
 * into an int array, and applyUniforms, after the base class has applied its own uniforms, uploads
 * that array and the opacity through the locations the program filled in initUniforms. The program
 * comes from the inherited sharedProgram, which must be set before applyUniforms runs.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.FrameParams;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.ShaderState;
import com.google.android.libraries.navigation.internal.common.Preconditions;
import com.google.android.libraries.navigation.internal.style.StyleIdPair;

import java.util.ArrayList;

public final class GmmStyleIdShaderState extends ShaderState {

	protected float opacity;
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
		GmmStyleIdShaderState$GmmStyleIdShaderProgram program = (GmmStyleIdShaderState$GmmStyleIdShaderProgram) sharedProgram;
		Preconditions.checkNotNull(program);
		// Uploads styleCount ivec4 values, four ints per pair, from the start of styleData.
		GLES20.glUniform4iv(program.styleLocation, styleCount, styleData, 0);
		GLES20.glUniform1f(program.opacityLocation, opacity);
	}

	public final void setStyleIds(ArrayList arraylist) {
		int previousCount = styleCount;
		// Entries past 64 are dropped; the array is reallocated only when the count changes,
		// otherwise the old one is overwritten in place.
		styleCount = Math.min(arraylist.size(), 64);
		if (styleCount != previousCount)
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
			// For example first = 70000 stores 1 here and 4464 in the next slot, since 70000 = 1 *
			// 65536 + 4464.
			styleData[j] = first >>> 16;
			styleData[j + 1] = (char) first;
			styleData[j + 2] = second >>> 16;
			styleData[j + 3] = (char) second;
			j += 4;
			k++;
		} while (true);
	}
}

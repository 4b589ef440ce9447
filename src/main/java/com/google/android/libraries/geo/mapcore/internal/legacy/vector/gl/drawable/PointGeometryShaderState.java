/*
 * Uploads one four-component vector per draw for the point geometry program: callers set the four
 * public component fields, and applyUniforms, after the base class's own uniforms, writes them to
 * the program's vecLocation.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.FrameParams;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.ShaderState;
import com.google.android.libraries.navigation.internal.common.Preconditions;

public final class PointGeometryShaderState extends ShaderState {

	/**
	 * The program class comes in here but must be PointGeometryShaderProgram or a subclass, since
	 * applyUniforms casts sharedProgram to it.
	 */
	public PointGeometryShaderState(Class programClass) {
		super(programClass);
	}

	@Override
	public final void applyUniforms(GlContext glcontext, RenderContext rendercontext, FrameParams frameparams,
			float matrix0[], float matrix1[], float matrix2[]) {
		super.applyUniforms(glcontext, rendercontext, frameparams, matrix0, matrix1, matrix2);
		PointGeometryShaderState$PointGeometryShaderProgram program = (PointGeometryShaderState$PointGeometryShaderProgram) sharedProgram;
		Preconditions.checkNotNull(program);
		// Components go in X, Y, Z, W order; fields never set are 0.
		GLES20.glUniform4f(program.vecLocation, componentX, componentY, componentZ, componentW);
	}

	public float componentW;
	public float componentX;
	public float componentY;
	public float componentZ;
}

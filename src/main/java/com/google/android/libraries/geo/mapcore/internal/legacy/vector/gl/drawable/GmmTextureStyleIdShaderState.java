/*
 * Holds per-draw values for the texture style-id program and uploads them in applyUniforms: the
 * first layer tile's texture matrix, styleCount id pairs from styleIds, an animation progress from
 * animationTiming and the sampler unit. Callers set styleCount, fill styleIds and set the window
 * times before the draw; while the window is still running, applyUniforms marks the GL context for
 * a follow-up frame.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;
import android.view.animation.AnimationUtils;

import com.google.android.libraries.geo.mapcore.renderer.AnimationWindow;

import com.google.android.libraries.geo.mapcore.renderer.FrameParams;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderTile;
import com.google.android.libraries.geo.mapcore.renderer.ShaderState;
import com.google.android.libraries.navigation.internal.common.Preconditions;

public final class GmmTextureStyleIdShaderState extends ShaderState {

	public GmmTextureStyleIdShaderState() {
		super(GmmTextureStyleIdShaderState$GmmTextureStyleIdShaderProgram.class);
		animationTiming = new AnimationWindow(true);
		styleIds = new int[8];
	}

	@Override
	public final void applyUniforms(GlContext glcontext, RenderContext rendercontext, FrameParams frameparams,
			float matrix0[], float matrix1[], float matrix2[]) {
		super.applyUniforms(glcontext, rendercontext, frameparams, matrix0, matrix1, matrix2);
		GmmTextureStyleIdShaderState$GmmTextureStyleIdShaderProgram program = (GmmTextureStyleIdShaderState$GmmTextureStyleIdShaderProgram) sharedProgram;
		Preconditions.checkNotNull(program);
		RenderTile tile = rendercontext.getLayerTile(0);
		if (tile != null) {
			GLES20.glUniformMatrix3fv(program.matrixLocation, 1, false, tile.textureMatrix.values, 0);
		}
		// Each count reads two ints, so with the 8-int array styleCount must stay between 0 and 4.
		GLES20.glUniform2iv(program.styleIdsLocation, styleCount, styleIds, 0);
		long now = AnimationUtils.currentAnimationTimeMillis();
		// startTime is the start time and endTime the end time. Redraws are requested until the
		// end time has passed, so the last frame shows a progress of 1.
		if (now < animationTiming.startTime || now < animationTiming.endTime)
			glcontext.followUpFrame = true;
		// Animation progress, clamped to [0, 1].
		float progress = Math.min(
				1.0F,
				(float) (now - animationTiming.startTime)
						/ (float) (animationTiming.endTime - animationTiming.startTime));
		// With a start of 1000 and an end of 1500 ms, now = 1250 gives 0.5, now = 2000 is clamped
		// to 1, and now = 900 gives -0.2, which this max raises to 0.
		GLES20.glUniform1f(program.timeLocation, Math.max(progress, 0.0F));
		GLES20.glUniform1i(program.samplerLocation, 0);
	}

	public final AnimationWindow animationTiming;
	public int styleCount;
	public final int styleIds[];
}

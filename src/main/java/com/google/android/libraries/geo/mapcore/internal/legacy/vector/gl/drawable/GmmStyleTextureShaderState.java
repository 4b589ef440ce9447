/*
 * Applies per-draw uniforms for the style-texture program: after the base class, it sets the texel
 * size from the first layer tile's texture, then the opacity field and the sampler unit. The
 * program class is passed in, but applyUniforms casts sharedProgram to StyleTextureShaderProgram,
 * so it must be that class or a subclass.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.FrameParams;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderTile;
import com.google.android.libraries.geo.mapcore.renderer.ShaderState;
import com.google.android.libraries.geo.mapcore.renderer.TextureInfo;
import com.google.android.libraries.navigation.internal.common.Preconditions;

public final class GmmStyleTextureShaderState extends ShaderState {

	protected float opacity;

	public GmmStyleTextureShaderState(Class programClass) {
		super(programClass);
	}

	@Override
	public final void applyUniforms(GlContext glcontext, RenderContext rendercontext, FrameParams frameparams,
			float matrix0[], float matrix1[], float matrix2[]) {
		super.applyUniforms(glcontext, rendercontext, frameparams, matrix0, matrix1, matrix2);
		GmmStyleTextureShaderState$StyleTextureShaderProgram program = (GmmStyleTextureShaderState$StyleTextureShaderProgram) sharedProgram;
		Preconditions.checkNotNull(program);
		// With no tile or no texture the texel size uniform is not written and keeps whatever
		// value the program last held.
		RenderTile tile = rendercontext.getLayerTile(0);
		if (tile != null) {
			TextureInfo texture = tile.texture;
			if (texture != null) {
				// A 256 by 128 texture gives 0.00390625 and 0.0078125, the size of one texel in
				// texture coordinates.
				GLES20.glUniform2f(program.texelSizeLocation, 1.0F / texture.width, 1.0F / texture.height);
			}
		}
		GLES20.glUniform1f(program.opacityLocation, opacity);
		// The sampler reads texture unit 0.
		GLES20.glUniform1i(program.samplerLocation, 0);
	}
}

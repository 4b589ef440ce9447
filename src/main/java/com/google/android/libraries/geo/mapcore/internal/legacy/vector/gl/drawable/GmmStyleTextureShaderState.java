package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.FrameParams;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderTile;
import com.google.android.libraries.geo.mapcore.renderer.ShaderState;
import com.google.android.libraries.geo.mapcore.renderer.TextureInfo;
import com.google.android.libraries.navigation.internal.common.Preconditions;

/**
 * Sends opacity, texel size and a sampler unit for the tile texture. The program class comes from
 * the caller.
 */
public final class GmmStyleTextureShaderState extends ShaderState {

	protected float opacity;

	public GmmStyleTextureShaderState(Class programClass) {
		super(programClass);
	}

	@Override
	public final void applyUniforms(GlContext glcontext, RenderContext rendercontext, FrameParams frameparams,
			float matrix0[], float matrix1[], float matrix2[]) {
		super.applyUniforms(glcontext, rendercontext, frameparams, matrix0, matrix1, matrix2);
		GmmStyleTextureShaderState$StyleTextureShaderProgram styletextureshaderprogram = (GmmStyleTextureShaderState$StyleTextureShaderProgram) sharedProgram;
		Preconditions.checkNotNull(styletextureshaderprogram);
		RenderTile rendertile = rendercontext.getLayerTile(0);
		// With no tile or no texture, the texel size uniform is left at whatever value the program
		// last received.
		if (rendertile != null) {
			TextureInfo textureinfo = rendertile.texture;
			if (textureinfo != null) {
				int i = styletextureshaderprogram.texelSizeLocation;
				// Texel size is one over each dimension, so a 256 x 128 texture gives 0.00390625
				// and 0.0078125. A zero dimension gives infinity.
				float f = 1.0F / textureinfo.width;
				float f1 = textureinfo.height;
				GLES20.glUniform2f(i, f, 1.0F / f1);
			}
		}
		int j = styletextureshaderprogram.opacityLocation;
		float f2 = opacity;
		GLES20.glUniform1f(j, f2);
		int k = styletextureshaderprogram.samplerLocation;
		// The sampler always reads texture unit 0.
		GLES20.glUniform1i(k, 0);
	}
}

/*
 * Supplies sources, attribute names and uniform locations for the texture style-id program from
 * the ServiceStarter holder built with argument 11. initUniforms resolves five uniforms, whose
 * locations GmmTextureStyleIdShaderState.applyUniforms uses for the texture matrix, style ids,
 * animation time and sampler.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.TextureStyleData;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;
import com.google.android.libraries.navigation.UsedByReflection;
import com.google.firebase.auth.internal.zzm;
import com.google.firebase.messaging.ServiceStarter;

@UsedByReflection
public class GmmTextureStyleIdShaderState$GmmTextureStyleIdShaderProgram extends ShaderProgram {

	@Override
	public final String[] getAttributeNames() {
		return attributeNames;
	}

	@Override
	public final String getFragmentSource() {
		return (String) sourceHolder.fragmentShaderSource;
	}

	@Override
	public final String getVertexSource() {
		return (String) sourceHolder.vertexShaderSource;
	}

	/**
	 * The cast requires the holder's uniformNames to be a TextureStyleData; each of its five names
	 * is looked up by name in program i.
	 */
	@Override
	public final void initUniforms(GlContext glcontext, int i) {
		TextureStyleData uniformNames = (TextureStyleData) sourceHolder.uniformNames;
		String s = uniformNames.uniformName;
		uniformLocation = GlContext.getUniformLocation(i, s);
		matrixLocation = GlContext.getUniformLocation(i, uniformNames.matrixName);
		styleIdsLocation = GlContext.getUniformLocation(i, uniformNames.styleIdsName);
		timeLocation = GlContext.getUniformLocation(i, uniformNames.timeName);
		samplerLocation = GlContext.getUniformLocation(i, uniformNames.samplerName);
	}

	public int matrixLocation;
	public int samplerLocation;
	public int styleIdsLocation;
	public int timeLocation;
	private final String attributeNames[];
	private final ServiceStarter sourceHolder = new ServiceStarter(11);

	public GmmTextureStyleIdShaderState$GmmTextureStyleIdShaderProgram() {
		// Slots 1 and 2 hold the placeholder "unused", so the holder's three names sit at indices
		// 0, 3 and 4.
		String names[] = new String[5];
		names[0] = ((zzm) sourceHolder.attributeNames).zza;
		names[1] = "unused";
		names[2] = "unused";
		names[3] = ((zzm) sourceHolder.attributeNames).zzb;
		names[4] = ((zzm) sourceHolder.attributeNames).zzc;
		attributeNames = names;
	}
}

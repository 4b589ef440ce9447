/*
 * Supplies the shader sources, attribute names and uniform locations for the style-id program, all
 * drawn from the ServiceStarter holder built with argument 9; initUniforms fills the location
 * fields that GmmStyleIdShaderState.applyUniforms later writes to.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.baseflow.geolocator.location.AndroidIconResource;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;
import com.google.android.libraries.navigation.UsedByReflection;
import com.google.firebase.auth.internal.zzm;
import com.google.firebase.messaging.ServiceStarter;

@UsedByReflection
public class GmmStyleIdShaderState$GmmStyleIdShaderProgram extends ShaderProgram {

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
	 * Looks up each uniform by name in program i; the cast requires the holder's uniformNames to
	 * be a zzm, and its three names map in order to the inherited uniformLocation, then
	 * styleLocation, then opacityLocation.
	 */
	@Override
	public final void initUniforms(GlContext glcontext, int i) {
		zzm uniformNames = (zzm) sourceHolder.uniformNames;
		String s = uniformNames.zza;
		uniformLocation = GlContext.getUniformLocation(i, s);
		styleLocation = GlContext.getUniformLocation(i, uniformNames.zzb);
		opacityLocation = GlContext.getUniformLocation(i, uniformNames.zzc);
	}

	protected int opacityLocation;
	protected int styleLocation;
	private final String attributeNames[];
	private final ServiceStarter sourceHolder = new ServiceStarter(9);

	public GmmStyleIdShaderState$GmmStyleIdShaderProgram() {
		// Five slots with the placeholder "unused" in the middle three keep the holder's two names
		// at indices 0 and 4.
		String names[] = new String[5];
		names[0] = ((AndroidIconResource) sourceHolder.attributeNames).first;
		names[1] = "unused";
		names[2] = "unused";
		names[3] = "unused";
		names[4] = ((AndroidIconResource) sourceHolder.attributeNames).second;
		attributeNames = names;
	}
}

/*
 * Supplies sources, attribute names and uniform locations for the point geometry program from the
 * ServiceStarter holder built with argument 12; initUniforms fills vecLocation, which
 * PointGeometryShaderState writes as a vec4.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.baseflow.geolocator.location.AndroidIconResource;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;
import com.google.android.libraries.navigation.UsedByReflection;
import com.google.firebase.auth.OAuthProvider$CredentialBuilder;
import com.google.firebase.messaging.ServiceStarter;

@UsedByReflection
public final class PointGeometryShaderState$PointGeometryShaderProgram extends ShaderProgram {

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
	 * The cast requires the holder's uniformNames to be an AndroidIconResource; its first name
	 * maps to uniformLocation and its second to vecLocation.
	 */
	@Override
	public final void initUniforms(GlContext glcontext, int i) {
		AndroidIconResource uniformNames = (AndroidIconResource) sourceHolder.uniformNames;
		String s = uniformNames.first;
		uniformLocation = GlContext.getUniformLocation(i, s);
		vecLocation = GlContext.getUniformLocation(i, uniformNames.second);
	}

	public int vecLocation;
	private final String attributeNames[];
	private final ServiceStarter sourceHolder = new ServiceStarter(12);

	public PointGeometryShaderState$PointGeometryShaderProgram() {
		// Six slots, with "unused" at 1 and 3; the holder's names go in as zza, zzc, zzd, then zzb
		// last, so index 5 holds zzb.
		String names[] = new String[6];
		names[0] = ((OAuthProvider$CredentialBuilder) sourceHolder.attributeNames).zza;
		names[1] = "unused";
		names[2] = ((OAuthProvider$CredentialBuilder) sourceHolder.attributeNames).zzc;
		names[3] = "unused";
		names[4] = ((OAuthProvider$CredentialBuilder) sourceHolder.attributeNames).zzd;
		names[5] = ((OAuthProvider$CredentialBuilder) sourceHolder.attributeNames).zzb;
		attributeNames = names;
	}
}

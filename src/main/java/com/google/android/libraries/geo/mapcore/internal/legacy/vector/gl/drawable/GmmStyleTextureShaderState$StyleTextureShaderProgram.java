/*
 * Supplies sources, attribute names and uniform locations for the style-texture program from the
 * ServiceStarter holder built with argument 10. A flag read once at construction decides whether
 * both shader sources get a "#define VERTEX_TEXTURES" line in front, so the vertex and fragment
 * stages always compile with the same setting. initUniforms fills the opacity, texel size and
 * sampler locations that GmmStyleTextureShaderState.applyUniforms writes.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import androidx.fragment.app.r0_2;

import com.baseflow.geolocator.location.AndroidIconResource;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;
import com.google.android.libraries.navigation.UsedByReflection;
import com.google.firebase.auth.OAuthProvider$CredentialBuilder;
import com.google.firebase.messaging.ServiceStarter;

@UsedByReflection
public class GmmStyleTextureShaderState$StyleTextureShaderProgram extends ShaderProgram {

	@Override
	public final String[] getAttributeNames() {
		return attributeNames;
	}

	@Override
	public final String getFragmentSource() {
		String s = (String) sourceHolder.fragmentShaderSource;
		String prefix;
		if (vertexTexturesEnabled)
			prefix = "#define VERTEX_TEXTURES\n";
		else
			prefix = "";
		// With the flag clear the prefix is empty and the source comes back unchanged.
		return (new StringBuilder(prefix.length() + String.valueOf(s).length())).append(prefix).append(s).toString();
	}

	@Override
	public final String getVertexSource() {
		String s = (String) sourceHolder.vertexShaderSource;
		String prefix;
		if (vertexTexturesEnabled)
			prefix = "#define VERTEX_TEXTURES\n";
		else
			prefix = "";
		return (new StringBuilder(prefix.length() + String.valueOf(s).length())).append(prefix).append(s).toString();
	}

	/**
	 * The cast requires the holder's uniformNames to be an OAuthProvider$CredentialBuilder; its
	 * four names map in order to uniformLocation, opacity, texel size and sampler.
	 */
	@Override
	public final void initUniforms(GlContext glcontext, int i) {
		OAuthProvider$CredentialBuilder uniformNames = (OAuthProvider$CredentialBuilder) sourceHolder.uniformNames;
		String s = uniformNames.zza;
		uniformLocation = GlContext.getUniformLocation(i, s);
		opacityLocation = GlContext.getUniformLocation(i, uniformNames.zzb);
		texelSizeLocation = GlContext.getUniformLocation(i, uniformNames.zzc);
		samplerLocation = GlContext.getUniformLocation(i, uniformNames.zzd);
	}

	protected int opacityLocation;
	protected int samplerLocation;
	protected int texelSizeLocation;
	protected final boolean vertexTexturesEnabled;
	private final String attributeNames[];
	private final ServiceStarter sourceHolder = new ServiceStarter(10);

	public GmmStyleTextureShaderState$StyleTextureShaderProgram() {
		// Fixed for the life of the program, so a change in r0_2.a().d only takes effect on a new
		// instance.
		vertexTexturesEnabled = r0_2.a().d != 0;
		String names[] = new String[5];
		names[0] = ((AndroidIconResource) sourceHolder.attributeNames).first;
		names[1] = "unused";
		names[2] = "unused";
		names[3] = "unused";
		names[4] = ((AndroidIconResource) sourceHolder.attributeNames).second;
		attributeNames = names;
	}
}

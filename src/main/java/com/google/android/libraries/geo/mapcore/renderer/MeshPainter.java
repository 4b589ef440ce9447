/*
 * Compiles and links two GLES20 programs in the constructor and stores their ids and some uniform
 * locations in fields. Both programs go through the same steps: create and compile the vertex and
 * fragment shaders, attach them, bind attribute names to indices from 0, link, then check the link
 * status and the pending GL error. A failed check does not throw, and the program id is stored
 * either way. Every call is a GL call, so construction needs a current GLES context on the calling
 * thread.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.firebase.auth.OAuthProvider$CredentialBuilder;
import com.google.firebase.auth.internal.zzm;
import com.google.firebase.messaging.ServiceStarter;

import io.flutter.plugins.googlesignin.Messages$UserData$Builder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

/**
 * Builds two GL programs when constructed: staticProgram from the shaders and names in
 * staticShader, with three attributes, and animatedProgram from those in animatedShader, with
 * four. It then caches some uniform locations from each.
 */
public final class MeshPainter {
    final ArrayList staticMeshes;
    final ArrayList animatedMeshes;
    final ServiceStarter animatedShader;
    final ServiceStarter staticShader;
    /**
     * 0 until the constructor stores the linked id. GL never hands out 0 as a program name.
     */
    int staticProgram;
    int animatedProgram;
    /**
     * -1 until looked up. glGetUniformLocation also returns -1 for a name that is not an active
     * uniform, and GL ignores uniform uploads to location -1.
     */
    int staticMatrixLocation;
    int staticSamplerLocation;
    int staticLightLocation;
    int animatedMatrixLocation;
    int animatedSamplerLocation;
    /**
     * Each link-status query writes to slot 0, so that value is valid only right after its query.
     */
    private final int[] statusScratch;

    public MeshPainter(MapRenderer renderFrame) {
        this.staticMeshes = new ArrayList();
        this.animatedMeshes = new ArrayList();
        this.staticProgram = 0;
        this.animatedProgram = 0;
        this.staticMatrixLocation = -1;
        this.staticSamplerLocation = -1;
        this.staticLightLocation = -1;
        this.animatedMatrixLocation = -1;
        this.animatedSamplerLocation = -1;
        this.statusScratch = new int[8];
        this.animatedShader = new ServiceStarter(18);
        this.staticShader = new ServiceStarter(16);
        zzm attributes = (zzm) this.staticShader.attributeNames;
        // The three names are bound in array order to attribute indices 0, 1 and 2.
        String[] attributeNames = new String[]{attributes.zza, attributes.zzb, attributes.zzc};
        // Compile status is not read, so a compile error only shows up as a failed link.
        int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShader, (String) this.staticShader.vertexShaderSource);
        GLES20.glCompileShader(vertexShader);
        int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(fragmentShader, (String) this.staticShader.fragmentShaderSource);
        GLES20.glCompileShader(fragmentShader);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        for (int i = 0; i < 3; i++) {
            // Bindings must be set before glLinkProgram, because they take effect only at link
            // time.
            GLES20.glBindAttribLocation(program, i, attributeNames[i]);
        }
        GLES20.glLinkProgram(program);
        int[] linkStatus = this.statusScratch;
        // glGetError also clears the pending error flag.
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        int glError = GLES20.glGetError();
        // Either a false link status or any pending GL error counts as failure. For example,
        // status GL_TRUE with a leftover GL_INVALID_VALUE still takes this branch.
        if (linkStatus[0] != GLES20.GL_TRUE || glError != GLES20.GL_NO_ERROR) {
            GLES20.glGetProgramInfoLog(program);
            MeshPainter.numberShaderLines((String) this.staticShader.vertexShaderSource);
            MeshPainter.numberShaderLines((String) this.staticShader.fragmentShaderSource);
        }
        // The id is stored even when linking failed, and construction goes on to the animated
        // program.
        this.staticProgram = program;
        OAuthProvider$CredentialBuilder attributes2 = (OAuthProvider$CredentialBuilder) this.animatedShader.attributeNames;
        // Four names this time, bound to attribute indices 0 through 3.
        String[] attributeNames2 = new String[]{attributes2.zza, attributes2.zzb, attributes2.zzc, attributes2.zzd};
        int vertexShader2 = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShader2, (String) this.animatedShader.vertexShaderSource);
        GLES20.glCompileShader(vertexShader2);
        int fragmentShader2 = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(fragmentShader2, (String) this.animatedShader.fragmentShaderSource);
        GLES20.glCompileShader(fragmentShader2);
        int program2 = GLES20.glCreateProgram();
        GLES20.glAttachShader(program2, vertexShader2);
        GLES20.glAttachShader(program2, fragmentShader2);
        for (int i = 0; i < 4; i++) {
            GLES20.glBindAttribLocation(program2, i, attributeNames2[i]);
        }
        GLES20.glLinkProgram(program2);
        // This is the same scratch array as the first check, so the static program's link status
        // is overwritten here.
        int[] linkStatus2 = this.statusScratch;
        GLES20.glGetProgramiv(program2, GLES20.GL_LINK_STATUS, linkStatus2, 0);
        int glError2 = GLES20.glGetError();
        if (linkStatus2[0] != GLES20.GL_TRUE || glError2 != GLES20.GL_NO_ERROR) {
            MeshPainter.numberShaderLines((String) this.animatedShader.vertexShaderSource);
            MeshPainter.numberShaderLines((String) this.animatedShader.fragmentShaderSource);
        }
        this.animatedProgram = program2;
        OAuthProvider$CredentialBuilder uniforms = (OAuthProvider$CredentialBuilder) this.staticShader.uniformNames;
        // Lookups use the stored program id. If linking failed they yield -1.
        int firstProgram = this.staticProgram;
        GLES20.glGetUniformLocation(firstProgram, uniforms.zza);
        // staticSamplerLocation is read from zzd and staticLightLocation from zzc, so the fields do
        // not follow the builder's field order.
        this.staticMatrixLocation = GLES20.glGetUniformLocation(firstProgram, uniforms.zzb);
        this.staticSamplerLocation = GLES20.glGetUniformLocation(firstProgram, uniforms.zzd);
        this.staticLightLocation = GLES20.glGetUniformLocation(firstProgram, uniforms.zzc);
        Messages$UserData$Builder uniforms2 = (Messages$UserData$Builder) this.animatedShader.uniformNames;
        int secondProgram = this.animatedProgram;
        GLES20.glGetUniformLocation(secondProgram, uniforms2.modelName);
        // The MVP and texture locations are stored for the animated program. The other lookups
        // here leave no trace in the fields.
        this.animatedMatrixLocation = GLES20.glGetUniformLocation(secondProgram, uniforms2.mvpName);
        this.animatedSamplerLocation = GLES20.glGetUniformLocation(secondProgram, uniforms2.textureName);
        GLES20.glGetUniformLocation(secondProgram, uniforms2.lightName);
        GLES20.glGetUniformLocation(secondProgram, uniforms2.blendName);
        GLES20.glGetUniformLocation(secondProgram, uniforms2.alphaName);
    }

    // Walks the shader source line by line with a numbered prefix; the result is not kept.
    private static void numberShaderLines(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        // Scanner splits on line terminators. An empty source has no lines, so the loop body never
        // runs.
        Scanner scanner = new Scanner(str);
        int i = 1;
        while (scanner.hasNextLine()) {
            String.format(Locale.getDefault(), "%03d", Integer.valueOf(i));
            scanner.nextLine();
            i++;
        }
    }
}

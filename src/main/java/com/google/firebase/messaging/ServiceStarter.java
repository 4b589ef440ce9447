package com.google.firebase.messaging;

import com.baseflow.geolocator.location.AndroidIconResource;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.TextureStyleData;
import com.google.firebase.auth.OAuthProvider$CredentialBuilder;
import com.google.firebase.auth.internal.zzm;
import com.google.android.libraries.navigation.internal.di.PublishedFix;

import io.flutter.plugins.googlesignin.Messages$UserData$Builder;

import messaging.JsonCodec;
import messaging.Messenger;

/**
 * A named message channel over the program's messenger, its messages in the codec's encoding; or
 * the sources of one GL program, chosen by id: vertex shader, fragment shader, attribute names
 * (bound to locations 0, 1, ... in order) and uniform names. The code gives no shader text, so
 * these are the plainest programs that do what their users set up. Or the service that the
 * location pipeline hands its raw fixes to.
 */
public final class ServiceStarter {
    /** The building program (drawn by the building renderer). */
    public static final int BUILDINGS = 17;

    public Object vertexShaderSource;
    public Object fragmentShaderSource;
    public Object attributeNames;
    public Object uniformNames;
    public Messenger messenger;
    public String name;
    public JsonCodec codec;

    public PublishedFix last;

    public ServiceStarter() {
    }

    public ServiceStarter(Messenger messenger, String name, JsonCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public ServiceStarter(int id) {
        switch (id) {
            case 9:
                // Map features by style id: a vertex whose id (attribute bytes 0-3 as two 16-bit
                // halves) is one of the pairs' first ids is drawn highlighted.
                vertexShaderSource = "uniform mat4 uMvp;\nuniform ivec4 uStyleIds[64];\n"
                        + "attribute vec4 aPosition;\nattribute vec4 aStyleId;\nvarying float vHighlight;\n"
                        + "void main() {\n  gl_Position = uMvp * aPosition;\n  ivec2 id = ivec2(aStyleId.xz * 256.0 + aStyleId.yw);\n"
                        + "  vHighlight = 0.0;\n  for (int i = 0; i < 64; i++) {\n"
                        + "    if (uStyleIds[i].xy == id) vHighlight = 1.0;\n  }\n}\n";
                fragmentShaderSource = "precision mediump float;\nuniform float uOpacity;\nvarying float vHighlight;\n"
                        + "void main() {\n  gl_FragColor = vec4(vec3(vHighlight), 1.0) * uOpacity;\n}\n";
                attributeNames = new AndroidIconResource("aPosition", "aStyleId");
                uniformNames = new zzm("uMvp", "uStyleIds", "uOpacity");
                break;
            case 10:
                // Colours from a style texture (two texels per style, the row in attribute 4's first
                // byte), read in the vertex shader when VERTEX_TEXTURES is defined.
                vertexShaderSource = "uniform mat4 uMvp;\nuniform vec2 uTexelSize;\n"
                        + "uniform sampler2D uStyleTexture;\nattribute vec4 aPosition;\nattribute vec4 aStyle;\n"
                        + "varying vec2 vStyleCoord;\nvarying vec4 vColor;\nvoid main() {\n"
                        + "  gl_Position = uMvp * aPosition;\n"
                        + "  vStyleCoord = vec2((aStyle.x * 2.0 + 0.5) * uTexelSize.x, 0.5 * uTexelSize.y);\n"
                        + "#ifdef VERTEX_TEXTURES\n  vColor = texture2D(uStyleTexture, vStyleCoord);\n#endif\n}\n";
                fragmentShaderSource = "precision mediump float;\nuniform float uOpacity;\n"
                        + "uniform sampler2D uStyleTexture;\nvarying vec2 vStyleCoord;\nvarying vec4 vColor;\n"
                        + "void main() {\n#ifdef VERTEX_TEXTURES\n  vec4 c = vColor;\n#else\n"
                        + "  vec4 c = texture2D(uStyleTexture, vStyleCoord);\n#endif\n  gl_FragColor = c * uOpacity;\n}\n";
                attributeNames = new AndroidIconResource("aPosition", "aStyle");
                uniformNames = new OAuthProvider$CredentialBuilder("uMvp", "uOpacity", "uTexelSize",
                        "uStyleTexture");
                break;
            case 11:
                // A textured tile whose features of up to four style-id pairs fade in over uTime.
                vertexShaderSource = "uniform mat4 uMvp;\nuniform mat3 uTextureMatrix;\n"
                        + "uniform ivec2 uStyleIds[4];\nuniform float uTime;\nattribute vec4 aPosition;\n"
                        + "attribute vec2 aTexCoord;\nattribute vec4 aStyleId;\nvarying vec2 vTexCoord;\n"
                        + "varying float vAlpha;\nvoid main() {\n  gl_Position = uMvp * aPosition;\n"
                        + "  vTexCoord = (uTextureMatrix * vec3(aTexCoord, 1.0)).xy;\n"
                        + "  ivec2 id = ivec2(aStyleId.xz * 256.0 + aStyleId.yw);\n  vAlpha = 1.0;\n"
                        + "  for (int i = 0; i < 4; i++) {\n    if (uStyleIds[i] == id) vAlpha = uTime;\n  }\n}\n";
                fragmentShaderSource = "precision mediump float;\nuniform sampler2D uTexture;\n"
                        + "varying vec2 vTexCoord;\nvarying float vAlpha;\n"
                        + "void main() {\n  gl_FragColor = texture2D(uTexture, vTexCoord) * vAlpha;\n}\n";
                attributeNames = new zzm("aPosition", "aTexCoord", "aStyleId");
                uniformNames = new TextureStyleData("uMvp", "uTextureMatrix", "uStyleIds", "uTime",
                        "uTexture");
                break;
            case 12:
                // Points: each vertex moved by its offset (in pixels, scaled by uPoint.w), in its colour.
                vertexShaderSource = "uniform mat4 uMvp;\nuniform vec4 uPoint;\n"
                        + "attribute vec4 aPosition;\nattribute vec2 aOffset;\nattribute vec4 aColor;\n"
                        + "attribute float aSize;\nvarying vec4 vColor;\nvoid main() {\n"
                        + "  gl_Position = uMvp * aPosition + vec4(aOffset * aSize * uPoint.w, 0.0, 0.0);\n"
                        + "  vColor = aColor * vec4(uPoint.xyz, 1.0);\n}\n";
                fragmentShaderSource = "precision mediump float;\nvarying vec4 vColor;\n"
                        + "void main() {\n  gl_FragColor = vColor;\n}\n";
                attributeNames = new OAuthProvider$CredentialBuilder("aPosition", "aSize", "aOffset", "aColor");
                uniformNames = new AndroidIconResource("uMvp", "uPoint");
                break;
            case 16:
                // Static meshes: lit by a direction, textured. The first uniform name is looked up and unused.
                vertexShaderSource = "uniform mat4 uMvp;\nuniform vec3 uLight;\n"
                        + "attribute vec4 aPosition;\nattribute vec3 aNormal;\nattribute vec2 aTexCoord;\n"
                        + "varying vec2 vTexCoord;\nvarying float vShade;\n"
                        + "void main() {\n  gl_Position = uMvp * aPosition;\n  vTexCoord = aTexCoord;\n"
                        + "  vShade = max(dot(normalize(aNormal), normalize(uLight)), 0.3);\n}\n";
                fragmentShaderSource = "precision mediump float;\nuniform sampler2D uTexture;\n"
                        + "varying vec2 vTexCoord;\nvarying float vShade;\n"
                        + "void main() {\n  vec4 c = texture2D(uTexture, vTexCoord);\n"
                        + "  gl_FragColor = vec4(c.rgb * vShade, c.a);\n}\n";
                attributeNames = new zzm("aPosition", "aNormal", "aTexCoord");
                uniformNames = new OAuthProvider$CredentialBuilder("uModel", "uMvp", "uLight", "uTexture");
                break;
            case 18:
                // Animated meshes: the fourth attribute moves each vertex towards its next key frame.
                vertexShaderSource = "uniform mat4 uMvp;\nuniform float uBlend;\n"
                        + "attribute vec4 aPosition;\nattribute vec3 aNormal;\nattribute vec2 aTexCoord;\n"
                        + "attribute vec3 aNextPosition;\nvarying vec2 vTexCoord;\n"
                        + "void main() {\n  gl_Position = uMvp * vec4(mix(aPosition.xyz, aNextPosition, uBlend), 1.0);\n"
                        + "  vTexCoord = aTexCoord;\n}\n";
                fragmentShaderSource = "precision mediump float;\nuniform sampler2D uTexture;\n"
                        + "varying vec2 vTexCoord;\nvoid main() {\n  gl_FragColor = texture2D(uTexture, vTexCoord);\n}\n";
                attributeNames = new OAuthProvider$CredentialBuilder("aPosition", "aNormal", "aTexCoord", "aNextPosition");
                uniformNames = new Messages$UserData$Builder("uModel", "uMvp", "uTexture", "uLight",
                        "uBlend", "uAlpha");
                break;
            case BUILDINGS:
                // Positions are tile-relative (0..1 across the tile, height in tile units).
                vertexShaderSource = "uniform mat4 uMvp;\nuniform vec2 uOrigin;\nuniform float uScale;\n"
                        + "uniform float uTileSize;\nuniform vec4 uColor;\nuniform float uVertexColor;\n"
                        + "uniform vec3 uLight;\nuniform float uAmbient;\n"
                        + "attribute vec4 aPosition;\nattribute vec4 aColor;\nvarying vec4 vColor;\n"
                        + "void main() {\n  vec3 p = vec3(uOrigin + aPosition.xy * uTileSize, aPosition.z * uScale * uTileSize);\n"
                        + "  gl_Position = uMvp * vec4(p, 1.0);\n"
                        + "  vec4 c = mix(uColor, aColor, uVertexColor);\n"
                        + "  vColor = vec4(c.rgb * max(uAmbient, normalize(uLight).z), c.a);\n}\n";
                fragmentShaderSource = "precision mediump float;\nuniform float uFade;\nvarying vec4 vColor;\n"
                        + "void main() {\n  gl_FragColor = vec4(vColor.rgb, vColor.a * uFade);\n}\n";
                attributeNames = new AndroidIconResource("aPosition", "aColor");
                uniformNames = new Uploader_Factory("uMvp", "uOrigin", "uScale", "uColor", "uFade",
                        "uLight", "uAmbient", "uVertexColor", "uTileSize");
                break;
            default:
                throw new IllegalArgumentException("No GL program " + id);
        }
    }

    public void b(PublishedFix fix) {
        last = fix;
    }
}

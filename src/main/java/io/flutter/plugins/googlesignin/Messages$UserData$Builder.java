/*
 * Holds six uniform names of one GL program as final fields, each set once by the constructor.
 */
package io.flutter.plugins.googlesignin;

/** Six GL names (the uniform names of the animated-mesh program). */
public final class Messages$UserData$Builder {
    public final String modelName;
    public final String mvpName;
    public final String textureName;
    public final String lightName;
    public final String blendName;
    public final String alphaName;

    /**
     * The arguments come in the order the program passes them: model, MVP, texture, light, blend,
     * alpha.
     */
    public Messages$UserData$Builder(String modelName, String mvpName, String textureName, String lightName,
            String blendName, String alphaName) {
        this.modelName = modelName;
        this.mvpName = mvpName;
        this.textureName = textureName;
        this.lightName = lightName;
        this.blendName = blendName;
        this.alphaName = alphaName;
    }
}

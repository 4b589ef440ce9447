/*
 * Stores the five uniform and sampler names of the texture style-id program, set once in the
 * constructor and read through public final fields.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl;

/** The uniform names of the texture style-id program. */
public final class TextureStyleData {
    public final String uniformName;
    public final String matrixName;
    public final String styleIdsName;
    public final String timeName;
    public final String samplerName;

    /**
     * The arguments map to the fields in the same order; no name is checked, so a null is stored
     * as given.
     */
    public TextureStyleData(String uniformName, String matrixName, String styleIdsName, String timeName,
            String samplerName) {
        this.uniformName = uniformName;
        this.matrixName = matrixName;
        this.styleIdsName = styleIdsName;
        this.timeName = timeName;
        this.samplerName = samplerName;
    }
}

package com.google.android.libraries.navigation.internal.oj;

import com.google.android.libraries.geo.mapcore.renderer.FrameParams;

/** The live camera: frame parameters that follow the viewport's size. */
public class t_2 extends FrameParams {
    public int a;
    public int b;

    public void b(int width, int height) {
        this.a = width;
        this.b = height;
    }
}

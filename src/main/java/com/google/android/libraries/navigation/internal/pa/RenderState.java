package com.google.android.libraries.navigation.internal.pa;

/** The render state a tile's meshes are built for. */
public class RenderState {
}

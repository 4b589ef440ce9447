package com.google.android.libraries.navigation.internal.ea;

import com.google.android.libraries.navigation.internal.ec.e_2;
import com.google.android.libraries.navigation.internal.oj.Camera;

/** Takes the my-location marker's state for a frame of the camera. */
public interface i_2 {
    void c(e_2 state, Camera camera);
}

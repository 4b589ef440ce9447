package com.google.android.libraries.navigation.internal.ea;

import com.google.android.libraries.navigation.internal.ec.MarkerState;
import com.google.android.libraries.navigation.internal.oj.Camera;

/** Takes the my-location marker's state for a frame of the camera. */
public interface MarkerStateConsumer {
    void c(MarkerState state, Camera camera);
}

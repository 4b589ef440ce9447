/*
 * Subscribes the voice guidance controller to navigation events delivered on the given dispatch
 * thread. On each delivery it stamps lastUpdateTime from the controller's clock. It then sets
 * playback to IDLE when the event's guidance mode is OFF, and to PROCESSING for any other mode.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.events.NavigationEvent;
import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.ir.EventSubscriber;
import com.google.android.libraries.navigation.internal.it.BusEvent;
import com.google.android.libraries.navigation.internal.playback.PlaybackState;
import com.google.android.libraries.navigation.internal.rc.GuidanceMode;

/** Stamps each guidance state change and makes playback busy while guidance runs, idle when it is off. */
final class NavigationEventHandler extends EventSubscriber {
    NavigationEventHandler(Class eventClass, VoiceGuidanceController target, DispatchThread thread) {
        super(eventClass, target, thread);
    }

    @Override
    public void deliver(BusEvent event) {
        VoiceGuidanceController controller = (VoiceGuidanceController) b;
        controller.lastUpdateTime = controller.clock.currentTimeMillis();
        // Any mode other than OFF counts as guidance running.
        controller.setPlaybackState(((NavigationEvent) event).mode == GuidanceMode.OFF ? PlaybackState.IDLE : PlaybackState.PROCESSING);
    }
}

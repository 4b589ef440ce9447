/*
 * Maps the last alert time to true when it lies less than ALERT_TIMEOUT_MS, one minute, before the
 * clock's current time.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import com.google.android.libraries.navigation.internal.ya.ValueFunction;

import java.util.Objects;

public final class RecentAlertCheck implements ValueFunction {
    public final PlaybackStateMapper mapper;

    public RecentAlertCheck(PlaybackStateMapper playbackStateMapper) {
        this.mapper = playbackStateMapper;
    }

    @Override // com.google.android.libraries.navigation.internal.ya.ValueFunction
    public final Object a(Object obj) {
        Long alertTime = (Long) obj;
        long now = this.mapper.guidance.clock.currentTimeMillis();
        Objects.requireNonNull(alertTime);
        // Example: alert at 10000 ms and now 69999 ms gives 59999 < 60000, true; at now 70000 ms
        // the gap equals the timeout and gives false.
        return Boolean.valueOf(now - alertTime.longValue() < VoiceGuidanceController.ALERT_TIMEOUT_MS);
    }
}

/*
 * Runs one of two deferred consent steps, picked by which constructor built it: mode 0 holds an
 * EventService and a Bundle, mode 1 holds a ConsentState and a ConsentEntry. run() casts the
 * untyped target and payload back by mode, so mixing the pairs throws ClassCastException.
 */
package app.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.libraries.geo.navcore.guidance.impl.VariantRunnable;

public final class ConsentRunnable implements Runnable {
    // 0: apply the default consent bundle, 1: apply a consent entry and reset the store
    public final int mode;
    public final Object target;
    public final long timestamp;
    public final Object payload;

    public ConsentRunnable(EventService service, Bundle bundle, long time) {
        this.mode = 0;
        this.target = service;
        this.payload = bundle;
        this.timestamp = time;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                EventService service = (EventService) this.target;
                Bundle bundle = (Bundle) this.payload;
                // The bundle is applied with source 0 only when identity().googleAppId() is null
                // or empty; otherwise it is dropped and only an info line is logged.
                if (TextUtils.isEmpty(service.identity().googleAppId())) {
                    service.setConsent(bundle, 0, this.timestamp);
                    return;
                } else {
                    service.logger().info.log("Using developer consent only; google app id found");
                    return;
                }
            default:
                ((ConsentState) this.payload).applyEntry((ConsentEntry) this.target, false, this.timestamp);
                ConsentState state = (ConsentState) this.payload;
                // pendingEntry is cleared right after applyEntry, so the entry just applied does
                // not stay pending.
                state.pendingEntry = null;
                final ConsentStore store = state.store();
                store.checkReady();
                store.checkInitialized();
                store.post(new VariantRunnable(15, store, null));
                return;
        }
    }

    public ConsentRunnable(ConsentState state, ConsentEntry entry, long time) {
        this.mode = 1;
        this.target = entry;
        this.timestamp = time;
        this.payload = state;
    }
}

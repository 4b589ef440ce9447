/*
 * Holds a visibility listener and a clock, both set once in the constructor and exposed as public
 * final fields; it has no behaviour of its own.
 */
package tracking;

import com.google.android.apps.gmm.location.navigation.AbsActionBarView$VisibilityAnimListener;
import com.google.android.libraries.navigation.internal.time.Clock;

/** Follows the session's activation. */
public final class SessionListenerTracker {
    public final AbsActionBarView$VisibilityAnimListener visibilityListener;
    public final Clock clock;

    public SessionListenerTracker(AbsActionBarView$VisibilityAnimListener visibilityListener, Clock clock) {
        this.visibilityListener = visibilityListener;
        this.clock = clock;
    }
}

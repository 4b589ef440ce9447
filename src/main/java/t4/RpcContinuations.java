package t4;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

/** Continuations of the RPC client. */
public final class RpcContinuations {
    /** Hands on the retried request's reply as it came. */
    public static final SuccessContinuation<Bundle, Bundle> h0 = Tasks::forResult;

    private RpcContinuations() {
    }
}

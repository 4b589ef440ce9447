package authimpl;

import com.google.android.gms.common.api.Status;

/** Told of a failed backend call. */
public interface StatusErrorListener {
    void onError(Status status);
}

package h5;

import android.app.PendingIntent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The FIDO service's answer to a registration: completes the task with the intent, or fails it with the status. */
public final class RegistrationCallback extends zzq {
    private final TaskCompletionSource<PendingIntent> source;

    public RegistrationCallback(TaskCompletionSource<PendingIntent> source) {
        this.source = source;
    }

    @Override
    public void zzb(Status status, PendingIntent intent) {
        if (status.isSuccess()) {
            source.setResult(intent);
        } else {
            source.setException(new ApiException(status));
        }
    }
}

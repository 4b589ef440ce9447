// Stand-in for the RPC client that talks to the Play services host through its messenger (the host
// can't be had here): a request finds no host, so its task fails.
package t4;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class b_2 {
    /** Sends the request; without a host the task fails with IOException("SERVICE_NOT_AVAILABLE"). */
    public Task<Bundle> a(Bundle request) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}

package s3;

import android.content.Context;

/** A stage of the pipeline. */
public final class t_2 {
    public final Context a;

    public t_2(Context a) {
        this.a = a;
    }
}

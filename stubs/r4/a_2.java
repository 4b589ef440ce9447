// Stand-in for the Google sign-in client (a sign-in service is not rebuilt): it keeps what it is built with and signs nobody in.
package r4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.l_2;

public final class a_2 {
    /** Shared client state, read before a client is built. */
    public static final Object a = new Object();

    public final Context context;
    public final Activity activity;
    public final i_2 api;
    public final GoogleSignInOptions options;
    public final l_2 settings;

    public a_2(Context context, Activity activity, i_2 api, GoogleSignInOptions options, l_2 settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}

// Stand-in for the sign-in API entry point: the descriptor of the sign-in API.
package m4;

import com.google.android.gms.common.api.i_2;

public final class a_2 {
    public static final i_2 a = new i_2("Auth.GOOGLE_SIGN_IN_API");
}

package k4;

import logging.Logger;

/** The auth-token utility's shared values. */
public final class AuthTokenUtil {
    /** Account types the utility accepts. */
    public static final String[] a = {"com.google"};
    public static final Logger c = new Logger("GoogleAuthUtil");

    private AuthTokenUtil() {
    }
}

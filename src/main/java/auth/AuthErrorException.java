package auth;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Auth error that carries a non-empty error code next to its message.
 */
public class AuthErrorException extends core.AppException {

    public final String errorCode;

    /**
     * The message goes to the superclass first, then errorCode is checked non-empty.
     */
    public AuthErrorException(String errorCode, String message) {
        super(message);
        Preconditions.checkNotEmpty(errorCode);
        this.errorCode = errorCode;
    }

}

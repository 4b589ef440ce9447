/*
 * Abstract listener for phone verification: subclasses receive a finished credential, a failure, a
 * code-retrieval timeout with its verification id, or a sent code with its id and an empty token.
 */
package auth;

/**
 * Callbacks for the result of a phone number verification.
 */
public abstract class PhoneVerificationCallbacks {
    private static final logging.Logger logger = new logging.Logger("PhoneAuthProvider");

    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(core.AppException e);

    public abstract void onCodeAutoRetrievalTimeOut(String verificationId);

    public abstract void onCodeSent(String verificationId, SafeParcelEmpty token);
}

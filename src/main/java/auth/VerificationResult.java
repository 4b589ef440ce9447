/*
 * Result that wraps one phone auth credential, without a null check.
 */
package auth;

public final class VerificationResult extends AuthResultBase {
    public final PhoneAuthCredential verification;

    public VerificationResult(PhoneAuthCredential phoneAuthCredential) {
        this.verification = phoneAuthCredential;
    }
}

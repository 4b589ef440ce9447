package io.flutter.plugins.googlesignin;

/** Six GL names (the uniform names of the animated-mesh program). */
public final class Messages$UserData$Builder {
    public final String displayName;
    public final String email;
    public final String serverAuthCode;
    public final String id;
    public final String photoUrl;
    public final String idToken;

    public Messages$UserData$Builder(String displayName, String email, String serverAuthCode, String id,
            String photoUrl, String idToken) {
        this.displayName = displayName;
        this.email = email;
        this.serverAuthCode = serverAuthCode;
        this.id = id;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
    }
}

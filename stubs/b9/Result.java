// Stand-in for the Flutter engine's method-call result: one answer per call.
package b9;

public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}

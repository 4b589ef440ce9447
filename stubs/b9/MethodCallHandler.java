// Stand-in for the Flutter engine's method-call handler of a method channel.
package b9;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
}

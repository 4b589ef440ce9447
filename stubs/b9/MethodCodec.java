// Stand-in for the Flutter engine's standard method codec: a call is [method, arguments]; a reply
// envelope is [result] on success, [code, message, details] on error, and empty when not implemented.
package b9;

import codec.StandardCodec;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public final class MethodCodec {
    public static final MethodCodec INSTANCE = new MethodCodec(new StandardCodec());

    private final StandardCodec codec;

    public MethodCodec(StandardCodec codec) {
        this.codec = codec;
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        return codec.encodeMessage(Arrays.asList(call.method, call.arguments));
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        List<?> list = (List<?>) codec.decodeMessage(message);
        return new MethodCall((String) list.get(0), list.get(1));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return codec.encodeMessage(Arrays.asList(result));
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return codec.encodeMessage(Arrays.asList(code, message, details));
    }

    /** Answers the result through {@code result}: success, error or not-implemented. */
    public void decodeEnvelope(ByteBuffer envelope, Result result) {
        List<?> list = envelope == null ? null : (List<?>) codec.decodeMessage(envelope);
        if (list == null || list.isEmpty()) {
            result.notImplemented();
        } else if (list.size() == 1) {
            result.success(list.get(0));
        } else {
            result.error((String) list.get(0), (String) list.get(1), list.get(2));
        }
    }
}

// Stand-in for the Flutter engine's method channel: a named channel over a binary messenger whose
// handler answers method calls from the Dart side.
package b9;

import java.nio.ByteBuffer;

public final class MethodChannel {
    public final messaging.Messenger messenger;
    public final String name;

    public MethodChannel(messaging.Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets (or, with null, clears) the handler of this channel's method calls. */
    public final void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.setHandler(name, null);
            return;
        }
        messenger.setHandler(name, (message, reply) -> {
            MethodCall call = MethodCodec.INSTANCE.decodeMethodCall(message);
            handler.onMethodCall(call, new Result() {
                @Override
                public void success(Object result) {
                    reply.reply(MethodCodec.INSTANCE.encodeSuccessEnvelope(result));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    reply.reply(MethodCodec.INSTANCE.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                }

                @Override
                public void notImplemented() {
                    reply.reply((ByteBuffer) null);
                }
            });
        });
    }
}

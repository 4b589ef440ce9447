// Stand-in for the Flutter engine's basic message channel: a named channel over a binary messenger
// whose messages and replies go through a message codec.
package b9;

import app.messaging.Consumer;
import app.messaging.Handler;
import codec.StandardCodec;

@SuppressWarnings("unchecked")
public final class MessageChannel<T> {
    private final messaging.Messenger messenger;
    private final String name;
    private final StandardCodec codec;

    public MessageChannel(messaging.Messenger messenger, String name, StandardCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sets (or, with null, clears) the handler of the messages that the Dart side sends. */
    public void setMessageHandler(Handler<T> handler) {
        messenger.setHandler(name, handler == null ? null : (message, reply) ->
                handler.dispatch((T) codec.decodeMessage(message), answer -> reply.reply(codec.encodeMessage(answer))));
    }

    /** Sends a message to the Dart side; its reply, decoded, goes to {@code callback}. */
    public void send(T message, Consumer<T> callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : reply -> callback.accept((T) codec.decodeMessage(reply)));
    }
}

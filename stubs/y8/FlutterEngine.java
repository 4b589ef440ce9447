// Stand-in for the Flutter engine (FlutterJNI and the Dart side of its channels, which can't be
// had here): it holds the plugins attached to it and one messenger whose host side holds the
// channel handlers, and whose Dart side sends to them and answers what the host sends.
package y8;

import android.content.Context;
import b9.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlutterEngine {
    public final DartMessenger messenger = new DartMessenger();
    public final List<b_2> plugins = new ArrayList<>();
    private final a_2 binding;

    public FlutterEngine(Context context) {
        binding = new a_2(context.getApplicationContext(), messenger);
    }

    public void addPlugin(b_2 plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
    }

    public void destroy() {
        for (b_2 plugin : plugins) {
            plugin.onDetachedFromEngine(binding);
        }
        plugins.clear();
    }

    public static final class DartMessenger implements BinaryMessenger {
        public final Map<String, BinaryMessageHandler> hostHandlers = new HashMap<>();
        public final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            deliver(dartHandlers.get(channel), message, callback);
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                hostHandlers.remove(channel);
            } else {
                hostHandlers.put(channel, handler);
            }
        }

        /** The Dart side sends a message to the host's handler of {@code channel}. */
        public void sendFromDart(String channel, ByteBuffer message, BinaryReply callback) {
            deliver(hostHandlers.get(channel), message, callback);
        }

        private static void deliver(BinaryMessageHandler handler, ByteBuffer message, BinaryReply callback) {
            BinaryReply reply = callback != null ? callback : r -> { };
            if (handler == null) {
                reply.reply(null);
            } else {
                handler.onMessage(message, reply);
            }
        }
    }
}

// Stand-in for the Flutter engine's Dart side of the channels (the engine can't be had here): it holds
// the host's handlers, which the Dart side sends to, and the Dart side's handlers, which answer what
// the host sends. Messages are delivered at once on the caller's thread; a task queue only marks the
// handler that was set with it.
package dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import messaging.MessageHandler;
import messaging.Reply;
import options.TaskQueueOptions;
import queue.TaskQueue;

public final class DartChannel {
    public final Map<String, MessageHandler> hostHandlers = new HashMap<>();
    public final Map<String, TaskQueue> hostQueues = new HashMap<>();
    public final Map<String, MessageHandler> dartHandlers = new HashMap<>();

    /** The host sends a message to the Dart side's handler of {@code channel}. */
    public void send(String channel, ByteBuffer message, Reply reply) {
        deliver(dartHandlers.get(channel), message, reply);
    }

    public void setHandler(String channel, MessageHandler handler, TaskQueue taskQueue) {
        if (handler == null) {
            hostHandlers.remove(channel);
            hostQueues.remove(channel);
            return;
        }
        hostHandlers.put(channel, handler);
        if (taskQueue == null) {
            hostQueues.remove(channel);
        } else {
            hostQueues.put(channel, taskQueue);
        }
    }

    public TaskQueue makeTaskQueue(TaskQueueOptions options) {
        return new TaskQueue() { };
    }

    /** The Dart side sends a message to the host's handler of {@code channel}. */
    public void sendFromDart(String channel, ByteBuffer message, Reply reply) {
        deliver(hostHandlers.get(channel), message, reply);
    }

    private static void deliver(MessageHandler handler, ByteBuffer message, Reply callback) {
        Reply reply = callback != null ? callback : r -> { };
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}

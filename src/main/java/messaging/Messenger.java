package messaging;

import java.nio.ByteBuffer;

import options.TaskQueueOptions;
import queue.TaskQueue;

/** The program's binary messenger: encoded messages on named channels between the host and Dart. */
public interface Messenger {
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, Reply reply);

    /** Sets (or, with null, clears) the handler of the messages that Dart sends on the channel. */
    void setHandler(String channel, MessageHandler handler);

    void setHandler(String channel, MessageHandler handler, TaskQueue taskQueue);

    TaskQueue makeTaskQueue(TaskQueueOptions options);
}

package messaging;

import java.nio.ByteBuffer;

/** Handles the encoded messages of one channel and answers each once through its reply. */
public interface MessageHandler {
    void onMessage(ByteBuffer message, Reply reply);
}

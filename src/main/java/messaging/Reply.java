package messaging;

import java.nio.ByteBuffer;

/** Gets the encoded answer to one message (null when nobody answered). */
public interface Reply {
    void reply(ByteBuffer reply);
}

package messaging;

/** The JSON message codec of a channel. */
public final class JsonCodec {
    public static final JsonCodec INSTANCE = new JsonCodec();

    private JsonCodec() {
    }
}

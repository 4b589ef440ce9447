package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Writes values as JSON: plain values as they are, other objects through the encoder of their class. */
public final class JsonValueWriter {
    /** Writes what it is given about a value into the JSON writer. */
    public interface Encoder {
        void encode(Object value, JsonValueWriter out) throws IOException;
    }

    public final JsonWriter writer;
    private final Map<Class<?>, Encoder> objectEncoders;
    private final Map<Class<?>, Encoder> valueEncoders;
    private final Encoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonValueWriter(Writer out, Map<Class<?>, Encoder> objectEncoders, Map<Class<?>, Encoder> valueEncoders,
            Encoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes one value: null, a string, number or boolean, or an object through its encoder. */
    public JsonValueWriter add(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            Encoder encoder = objectEncoders.getOrDefault(value.getClass(), fallbackEncoder);
            if (encoder == null) {
                throw new IllegalArgumentException("No encoder for " + value.getClass().getName());
            }
            writer.beginObject();
            encoder.encode(value, this);
            writer.endObject();
        }
        return this;
    }

    /** Writes one field of the object being encoded; a null is left out when nulls are ignored. */
    public JsonValueWriter add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        writer.name(name);
        return add(value);
    }

    /** Finishes the document; the writer underneath stays open. */
    public void close() throws IOException {
        writer.flush();
    }
}

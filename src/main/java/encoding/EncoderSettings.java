package encoding;

import java.util.HashMap;
import java.util.Map;

/** The encoders that JSON reports are written with, by the class of the value. */
public final class EncoderSettings {
    /** Encoders that write a value's fields into a JSON object. */
    public final Map<Class<?>, JsonValueWriter.Encoder> objectEncoders = new HashMap<>();
    /** Encoders that write a value as one JSON value. */
    public final Map<Class<?>, JsonValueWriter.Encoder> valueEncoders = new HashMap<>();
    /** Writes the fields of a value that has no encoder; without it such a value is an error. */
    public JsonValueWriter.Encoder fallbackEncoder;
    public boolean ignoreNullValues;
}

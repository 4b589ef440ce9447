package com.google.android.libraries.navigation.internal.adh;

import com.google.android.libraries.navigation.internal.proto.ProtoExtensionRegistry;
import com.google.android.libraries.navigation.internal.proto.ProtoParseException;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Base of the lite messages. A message answers its generated method numbers through
 * {@link #a(int, Object)}: 1 memoized is-initialized, 2 set it, 3 message info, 4 new mutable
 * instance, 5 new builder, 6 default instance, 7 parser. The messages' schema strings are blank, so
 * the layout of a message is its own instance fields, in declaration order: builders copy and merge
 * them, and equality compares them. A message that serves no generated methods gives its builder
 * through {@link #q()} instead. In the wire format a message writes its present fields in
 * writeFields; the fields of a parsed message that it does not know are kept as they came.
 */
public abstract class LiteMessage implements Cloneable {
    boolean mutable = true;
    private byte[] unknownFields = new byte[0];

    public Object a(int methodToCall, Object arg1) {
        throw new UnsupportedOperationException("no generated method " + methodToCall);
    }

    /** The extension itself, as an extension of a generated message. */
    public static ExtensionField checkIsLite(ExtensionField extension) {
        return extension;
    }

    /** A builder starting from this message. */
    public LiteMessageBuilder q() {
        return (LiteMessageBuilder) H(5);
    }

    /** Registers a message class's default instance: it is immutable from then on. */
    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        defaultInstance.mutable = false;
    }

    /** Whether a builder may still change this instance in place. */
    public final boolean G() {
        return mutable;
    }

    /** Calls the generated method without an argument (5 gives a new builder). */
    public final Object H(int methodToCall) {
        return a(methodToCall, null);
    }

    final void makeImmutable() {
        mutable = false;
    }

    /** A mutable copy of this message (its fields shared). */
    final LiteMessage copy() {
        try {
            LiteMessage copy = (LiteMessage) clone();
            copy.mutable = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** The message's fields: its class's own instance fields. */
    final List<Field> fields() {
        List<Field> fields = new ArrayList<>();
        for (Field field : getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Object get(Field field, LiteMessage message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, LiteMessage message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        for (Field field : fields()) {
            if (!Objects.equals(get(field, this), get(field, (LiteMessage) other))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = getClass().hashCode();
        for (Field field : fields()) {
            hash = 31 * hash + Objects.hashCode(get(field, this));
        }
        return hash;
    }

    /** Writes the fields that are present, in the wire format; a message without any writes none. */
    protected void writeFields(ByteArrayOutputStream out) {
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeFields(out);
        out.write(unknownFields, 0, unknownFields.length);
        return out.toByteArray();
    }

    /** Parses {@code bytes[offset, offset + length)} as a message of the default instance's type. */
    public static LiteMessage parsePartialFrom(LiteMessage defaultInstance, byte[] bytes, int offset, int length, ProtoExtensionRegistry registry) throws ProtoParseException {
        int[] position = {offset};
        int end = offset + length;
        while (position[0] < end) {
            long tag = readVarint(bytes, position, end);
            switch ((int) (tag & 7)) {
                case 0:
                    readVarint(bytes, position, end);
                    break;
                case 1:
                    position[0] += 8;
                    break;
                case 2:
                    position[0] += (int) readVarint(bytes, position, end);
                    break;
                case 5:
                    position[0] += 4;
                    break;
                default:
                    throw new ProtoParseException("Bad wire type in tag " + tag);
            }
            if (tag >>> 3 == 0 || position[0] > end || position[0] < offset) {
                throw new ProtoParseException("Truncated message");
            }
        }
        LiteMessage message = defaultInstance.copy();
        message.unknownFields = Arrays.copyOfRange(bytes, offset, end);
        message.mutable = false;
        return message;
    }

    /** The messages here have no required fields, so every parsed message is complete. */
    public static void checkInitialized(LiteMessage message) throws ProtoParseException {
        if (message == null) {
            throw new ProtoParseException("No message");
        }
    }

    private static long readVarint(byte[] bytes, int[] position, int end) throws ProtoParseException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= end) {
                throw new ProtoParseException("Truncated varint");
            }
            byte b = bytes[position[0]++];
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new ProtoParseException("Malformed varint");
    }

    protected static void writeVarint(ByteArrayOutputStream out, int field, long value) {
        varint(out, (long) field << 3);
        varint(out, value);
    }

    protected static void writeDouble(ByteArrayOutputStream out, int field, double value) {
        varint(out, (long) field << 3 | 1);
        long bits = Double.doubleToLongBits(value);
        for (int i = 0; i < 8; i++) {
            out.write((int) (bits >>> (8 * i)));
        }
    }

    protected static void writeBytes(ByteArrayOutputStream out, int field, byte[] value) {
        varint(out, (long) field << 3 | 2);
        varint(out, value.length);
        out.write(value, 0, value.length);
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}

package com.google.android.libraries.navigation.internal.proto;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * A message in the protocol-buffer wire format. Subclasses write their present fields in
 * writeFields; the fields of a parsed message that a subclass does not know are kept as they came.
 */
public abstract class ProtoMessage implements Cloneable {
    boolean mutable;
    private byte[] unknownFields = new byte[0];

    public abstract ProtoBuilder createBuilder();

    protected abstract void writeFields(ByteArrayOutputStream out);

    public boolean isMutable() {
        return mutable;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeFields(out);
        out.write(unknownFields, 0, unknownFields.length);
        return out.toByteArray();
    }

    ProtoMessage mutableCopy() {
        try {
            ProtoMessage copy = (ProtoMessage) clone();
            copy.mutable = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Parses {@code bytes[offset, offset + length)} as a message of the default instance's type. */
    public static ProtoMessage parsePartialFrom(ProtoMessage defaultInstance, byte[] bytes, int offset, int length, ProtoExtensionRegistry registry) throws ProtoParseException {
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
        ProtoMessage message = defaultInstance.mutableCopy();
        message.unknownFields = Arrays.copyOfRange(bytes, offset, end);
        message.mutable = false;
        return message;
    }

    /** The messages here have no required fields, so every parsed message is complete. */
    public static void checkInitialized(ProtoMessage message) throws ProtoParseException {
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

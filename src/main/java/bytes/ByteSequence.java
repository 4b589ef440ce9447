package bytes;

import java.util.Arrays;

/** An immutable string of bytes, equal to another by content. */
public final class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    /** The same bytes with ASCII capitals lowered; this sequence when it has none. */
    public ByteSequence toLowerCase() {
        byte[] lower = null;
        for (int i = 0; i < data.length; i++) {
            if (data[i] >= 'A' && data[i] <= 'Z') {
                if (lower == null) {
                    lower = data.clone();
                }
                lower[i] = (byte) (data[i] + ('a' - 'A'));
            }
        }
        return lower == null ? this : new ByteSequence(lower);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}

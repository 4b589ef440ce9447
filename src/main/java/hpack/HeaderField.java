package hpack;

import bytes.ByteSequence;

/** One header: its name and value. */
public final class HeaderField {
    public final ByteSequence name;
    public final ByteSequence value;

    public HeaderField(ByteSequence name, ByteSequence value) {
        this.name = name;
        this.value = value;
    }
}

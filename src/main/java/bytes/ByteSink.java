package bytes;

/** Where written bytes go. */
public interface ByteSink {
    void write(ByteSequence bytes);

    /** Writes the low eight bits of {@code b}. */
    void writeByte(int b);
}

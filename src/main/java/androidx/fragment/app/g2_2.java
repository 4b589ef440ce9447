package androidx.fragment.app;

import java.io.IOException;

/**
 * Decodes packed tile coordinates: count values, components interleaved, each the zig-zag varint
 * of its difference from the previous value of the same component. The code fixes no encoding;
 * this is the plainest one for coordinates that change little from vertex to vertex.
 */
public final class g2_2 {
    private g2_2() {
    }

    public static int[] c(byte[] data, int tileId, int components, int count) throws IOException {
        int[] values = new int[count];
        int position = 0;
        for (int k = 0; k < count; k++) {
            int raw = 0;
            for (int shift = 0; ; shift += 7) {
                if (position >= data.length) {
                    throw new IOException("Truncated coordinates of tile " + tileId);
                }
                byte b = data[position++];
                raw |= (b & 0x7f) << shift;
                if (b >= 0) {
                    break;
                }
            }
            int delta = (raw >>> 1) ^ -(raw & 1);
            values[k] = (k >= components ? values[k - components] : 0) + delta;
        }
        return values;
    }
}

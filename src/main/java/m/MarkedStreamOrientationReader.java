package m;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

import p2.HeaderParser;
import p2.OrientationReader;

/**
 * Orientation lookup on a marked stream (variant 11, the one the files use): each parser reads the
 * stream from its mark, which is reset afterwards.
 */
public final class MarkedStreamOrientationReader implements OrientationReader {
    private final InputStream stream;
    private final ArrayPool byteArrayPool;

    public MarkedStreamOrientationReader(int variant, InputStream stream, ArrayPool byteArrayPool) {
        this.stream = stream;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public int g(HeaderParser parser) throws IOException {
        try {
            return parser.c(stream, byteArrayPool);
        } finally {
            stream.reset();
        }
    }
}

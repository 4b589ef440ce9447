package m;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

import p2.f_2;
import p2.i_2;

/**
 * Orientation lookup on a marked stream (variant 11, the one the files use): each parser reads the
 * stream from its mark, which is reset afterwards.
 */
public final class w_2 implements i_2 {
    private final InputStream stream;
    private final ArrayPool byteArrayPool;

    public w_2(int variant, InputStream stream, ArrayPool byteArrayPool) {
        this.stream = stream;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public int g(f_2 parser) throws IOException {
        try {
            return parser.c(stream, byteArrayPool);
        } finally {
            stream.reset();
        }
    }
}

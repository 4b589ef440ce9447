package p2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Image header parser: reads an image's type and orientation from its first bytes through a Glide parser. */
public class HeaderParser {
    private final ImageHeaderParser parser;

    public HeaderParser(ImageHeaderParser parser) {
        this.parser = parser;
    }

    public ImageHeaderParser.ImageType a(ByteBuffer buffer) throws IOException {
        return parser.getType(buffer);
    }

    public ImageHeaderParser.ImageType d(InputStream stream) throws IOException {
        return parser.getType(stream);
    }

    /** The EXIF orientation, or -1 when the header has none. */
    public int c(InputStream stream, ArrayPool byteArrayPool) throws IOException {
        return parser.getOrientation(stream, byteArrayPool);
    }
}

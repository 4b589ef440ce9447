package p2;

import java.io.IOException;

/** Asks one parser for an image's orientation. */
public interface OrientationReader {
    int g(HeaderParser parser) throws IOException;
}

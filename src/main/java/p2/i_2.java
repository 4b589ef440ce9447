package p2;

import java.io.IOException;

/** Asks one parser for an image's orientation. */
public interface i_2 {
    int g(f_2 parser) throws IOException;
}

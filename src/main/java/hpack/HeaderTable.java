package hpack;

import bytes.ByteSequence;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The header names of the HPACK static table (RFC 7541, Appendix A). */
public final class HeaderTable {
    /** The names in table order; a name that repeats keeps its first position. */
    private static final String[] NAMES = {
        ":authority", ":method", ":method", ":path", ":path", ":scheme", ":scheme", ":status", ":status",
        ":status", ":status", ":status", ":status", ":status", "accept-charset", "accept-encoding",
        "accept-language", "accept-ranges", "accept", "access-control-allow-origin", "age", "allow",
        "authorization", "cache-control", "content-disposition", "content-encoding", "content-language",
        "content-length", "content-location", "content-range", "content-type", "cookie", "date", "etag",
        "expect", "expires", "from", "host", "if-match", "if-modified-since", "if-none-match", "if-range",
        "if-unmodified-since", "last-modified", "link", "location", "max-forwards", "proxy-authenticate",
        "proxy-authorization", "range", "referer", "refresh", "retry-after", "server", "set-cookie",
        "strict-transport-security", "transfer-encoding", "user-agent", "vary", "via", "www-authenticate",
    };

    /** Each name's 0-based position in the table (the entry's index is one more). */
    public static final Map<ByteSequence, Integer> NAME_INDEX;

    static {
        Map<ByteSequence, Integer> index = new HashMap<>();
        for (int i = 0; i < NAMES.length; i++) {
            index.putIfAbsent(new ByteSequence(NAMES[i].getBytes(StandardCharsets.US_ASCII)), i);
        }
        NAME_INDEX = Collections.unmodifiableMap(index);
    }

    private HeaderTable() {
    }
}

// Stand-in for the HTTP engine behind Cronet: the built engine, holding and reporting the settings
// that its builder was given and the request listeners added to it. It sends no requests.
package http;

import backend.EngineBuilderBackend;

import java.util.ArrayList;
import java.util.List;

public class ExtendedHttpEngine extends HttpEngine {
    public final String version;
    public final String storagePath;
    public final int cacheMode;
    public final long cacheSize;
    public final boolean quicEnabled;
    /** Each hint as "host:port:alternatePort", in the order given. */
    public final List<String> quicHints;
    public final List<RequestListener> requestListeners = new ArrayList<>();

    public ExtendedHttpEngine(EngineBuilderBackend builder) {
        version = builder.version;
        storagePath = builder.storagePath;
        cacheMode = builder.cacheMode;
        cacheSize = builder.cacheSize;
        quicEnabled = builder.quicEnabled;
        quicHints = List.copyOf(builder.quicHints);
    }

    public void addRequestListener(RequestListener listener) {
        requestListeners.add(listener);
    }
}

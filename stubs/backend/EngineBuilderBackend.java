// Stand-in for the HTTP engine behind Cronet: a provider's engine builder. It keeps each setting
// and builds an engine that holds them.
package backend;

import http.ExtendedHttpEngine;

import java.util.ArrayList;
import java.util.List;

public class EngineBuilderBackend {
    public final String version;
    public String storagePath;
    public int cacheMode;
    public long cacheSize;
    public boolean quicEnabled;
    public final List<String> quicHints = new ArrayList<>();

    public EngineBuilderBackend(String version) {
        this.version = version;
    }

    public void setStoragePath(String path) {
        storagePath = path;
    }

    /** Modes as the engine numbers them: 0 none, 1 in memory, 2 on disk without HTTP, 3 on disk. */
    public void enableCache(int mode, long maxSize) {
        if (mode >= 2 && storagePath == null) {
            throw new IllegalArgumentException("Storage path must be set");
        }
        cacheMode = mode;
        cacheSize = maxSize;
    }

    public void enableQuic(boolean enabled) {
        quicEnabled = enabled;
    }

    public void addQuicHint(String host, int port, int alternatePort) {
        quicHints.add(host + ":" + port + ":" + alternatePort);
    }

    public ExtendedHttpEngine build() {
        return new ExtendedHttpEngine(this);
    }
}

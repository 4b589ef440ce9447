// Stand-in for the HTTP engine behind Cronet: the providers of an engine that this process has.
// The only one installed is this stand-in's in-process engine.
package http;

import android.content.Context;

import backend.EngineBuilderBackend;

import java.util.ArrayList;
import java.util.List;

public class HttpEngineProvider {
    public static final String PROVIDER_NAME_APP_PACKAGED = "App-Packaged-Cronet-Provider";
    public static final String PROVIDER_NAME_FALLBACK = "Fallback-Cronet-Provider";
    /** The providers installed in this process, in the order the lookup finds them. */
    public static final List<HttpEngineProvider> installed =
            new ArrayList<>(List.of(new HttpEngineProvider(PROVIDER_NAME_APP_PACKAGED, "1.0.0")));

    private final String name;
    private final String version;

    public HttpEngineProvider(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static List<HttpEngineProvider> getAllProviders(Context context) {
        return new ArrayList<>(installed);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    /** Whether the provider can build engines; the in-process engine always can. */
    public boolean isEnabled() {
        return true;
    }

    public HttpEngineBuilder createBuilder() {
        return new HttpEngineBuilder(new EngineBuilderBackend(version));
    }

    @Override
    public String toString() {
        return "[name=" + name + ", version=" + version + "]";
    }
}

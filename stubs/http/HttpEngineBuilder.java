// Stand-in for the HTTP engine behind Cronet: the public engine builder over a provider's builder.
package http;

import backend.EngineBuilderBackend;

public class HttpEngineBuilder {
    public final EngineBuilderBackend delegate;

    public HttpEngineBuilder(EngineBuilderBackend delegate) {
        this.delegate = delegate;
    }
}

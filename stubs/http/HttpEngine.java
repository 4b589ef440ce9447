// Stand-in for the HTTP engine behind Cronet (a native network stack that can't be had here): the
// engine type that the transport hands out.
package http;

public abstract class HttpEngine {
}

// Stand-in for the Flutter engine's message handler of a message channel: it gets each decoded
// message from the Dart side and answers it once through the callback.
package app.messaging;

import app.results.Callback;

public interface Handler<T> {
    void dispatch(T request, Callback<T> callback);
}

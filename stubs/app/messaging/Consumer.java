// Stand-in for the Flutter engine's reply of a message channel: it gets one decoded answer.
package app.messaging;

public interface Consumer<T> {
    void accept(T value);
}

// Stand-in for the Flutter engine's reply to a message from the Dart side: the same reply as
// app.messaging.Consumer, under the name the message handlers use.
package app.results;

import app.messaging.Consumer;

public interface Callback<T> extends Consumer<T> {
}

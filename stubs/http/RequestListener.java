// Stand-in for the HTTP engine behind Cronet: a listener told of finished requests.
package http;

public interface RequestListener {
}

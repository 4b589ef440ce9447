// Stand-in for the Flutter engine's plugin contract: the engine attaches and detaches a plugin.
package y8;

public interface b_2 {
    void onAttachedToEngine(a_2 binding);

    void onDetachedFromEngine(a_2 binding);
}

package queue;

/** A queue that a channel's handler runs its messages on, made by the messenger. */
public interface TaskQueue {
}

package options;

/** How a task queue runs its messages. */
public final class TaskQueueOptions {
}

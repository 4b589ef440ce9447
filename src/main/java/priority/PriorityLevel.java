package priority;

/** How urgently an event goes out; every level needs a scheduler configuration. */
public enum PriorityLevel {
    DEFAULT,
    HIGHEST,
    VERY_LOW
}

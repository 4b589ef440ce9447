package app.model;

/** The state of one consent setting. */
public enum EventKind {
    UNINITIALIZED,
    DENIED,
    GRANTED
}

package scheduling;

/** A condition that a scheduled job waits for. */
public enum JobFlag {
    DEVICE_IDLE
}

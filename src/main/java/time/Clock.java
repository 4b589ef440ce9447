package time;

/** A clock that the scheduler reads. */
public interface Clock {
}

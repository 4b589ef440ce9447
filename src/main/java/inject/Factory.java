package inject;

/** Makes the value it is a factory of. */
public interface Factory {
    Object get();
}

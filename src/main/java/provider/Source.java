package provider;

/** Provides a value when asked. */
public interface Source {
    Object get();
}

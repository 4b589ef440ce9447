package j7;

/** The type under which a component is registered. */
public interface ComponentKey {
}

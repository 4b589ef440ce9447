package y7;

/** An object constructor of the construction helpers (no member of its own is called). */
public interface ConstructionHelper {
}

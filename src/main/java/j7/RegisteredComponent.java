package j7;

/** A component, registered under its type j7.ComponentKey. */
public class RegisteredComponent implements ComponentKey {
}

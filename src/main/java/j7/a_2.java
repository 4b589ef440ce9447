package j7;

/** A component, registered under its type j7.e_2. */
public class a_2 implements e_2 {
}

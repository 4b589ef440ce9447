package a4;

/** What transport backends are created with. */
public class CreationContextFactory {
}

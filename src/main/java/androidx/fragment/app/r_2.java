package androidx.fragment.app;

/**
 * The exception R8 merged from EventBus's EventBusException and Firebase's DependencyException.
 */
public class r_2 extends RuntimeException {
    public r_2(String message) {
        super(message);
    }

    public r_2(String message, Throwable cause) {
        super(message, cause);
    }
}

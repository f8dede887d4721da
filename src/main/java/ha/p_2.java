package ha;

/**
 * A two-argument suspend block: g(receiver, completion).
 */
public interface p_2 {
    Object g(Object receiver, Object completion);
}

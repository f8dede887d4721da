package ia;

/**
 * A function with a fixed arity, e().
 */
public interface f_2 {
    int e();
}

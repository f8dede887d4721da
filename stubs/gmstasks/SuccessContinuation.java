// Stands in for GMS Tasks' SuccessContinuation.
package gmstasks;


public interface SuccessContinuation {
    TaskImpl then(Object result) throws Exception;
}

// Stands in for GMS Tasks' SuccessContinuation.
package o5;

public interface SuccessContinuation {
    o5.p_2 then(Object result) throws Exception;
}

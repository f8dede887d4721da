// Stands in for GMS Tasks' SuccessContinuation.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    o5.p_2 then(Object result) throws Exception;
}

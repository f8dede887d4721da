// Stands in for UMP's consent request sender.
package requests;

import java.util.concurrent.Executor;

public class ConsentRequester {
    public final Object backgroundExecutor = (Executor) Runnable::run;
}

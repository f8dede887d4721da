// Stands in for UMP's consent form loader; no form is ever loaded.
package core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormManager {
    public final AtomicReference<Object> pendingForm = new AtomicReference<>();
    public final Executor executor = Runnable::run;
}

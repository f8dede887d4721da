// Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl.
package da;

import java.io.Serializable;

public abstract class a_2 implements ba.e_2, Serializable {
    public final ba.e_2 a;

    public a_2(ba.e_2 completion) {
        this.a = completion;
    }

    public ba.e_2 a(Object value, ba.e_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object o(Object result);

    public void p() {
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}

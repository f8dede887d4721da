// Stands in for kotlin.jvm.internal.Ref.ObjectRef.
package ia;

import java.io.Serializable;

public final class n_2 implements Serializable {
    public Object a;
}

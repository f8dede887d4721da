// Stands in for Firebase remote config's setConfigSettingsAsync callable (kind 4).
package r2;

import java.util.concurrent.Callable;

import t8.b_2;

public final class f_2 implements Callable<Object> {

    public final Object target;
    public final int kind;
    public final Object argument;

    public f_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object call() {
        if (kind == 4) {
            ((b_2) target).settings = argument;
        }
        return null;
    }
}

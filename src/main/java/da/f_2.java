/*
 * Two shared static g3_2 slots: a, built once from three nulls, and b, initially null.
 */
package da;

import app.ui.g3_2;

public abstract class f_2 {
    public static g3_2 b;
    public static final g3_2 a = new g3_2(null, null, null);
}

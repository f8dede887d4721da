package da;

public abstract class g_2 extends c_2 implements ia.f_2 {

    /**
     * Arity fixed at construction and returned unchanged by e().
     */
    public final int d;

    public g_2(int arity, ba.e_2 completion) {
        super(completion);

        this.d = arity;
    }

    @Override
    public final int e() {
        return d;
    }

    /**
     * Without a completion, renders the implemented function interface without its
     * "kotlin.jvm.functions." prefix.
     */
    @Override
    public final String toString() {
        if (a == null) {
            // Only the first implemented interface is rendered.
            String text = getClass().getGenericInterfaces()[0].toString();
            if (text.startsWith("kotlin.jvm.functions.")) {
                // 21 is the length of "kotlin.jvm.functions.", so
                // "kotlin.jvm.functions.Function2<...>" becomes "Function2<...>".
                text = text.substring(21);
            }
            return text;
        } else {
            return super.toString();
        }
    }
}

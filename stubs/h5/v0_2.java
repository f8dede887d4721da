// Stands in for UMP's component provider under its short name.
package h5;

public class v0_2 extends core.LazyProvider {

    public v0_2(Object value) {
        super(value);
    }
}

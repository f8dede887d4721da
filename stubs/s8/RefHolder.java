// Stands in for sqlite-framework's internal DBRefHolder.
package s8;

public class RefHolder {
    public Object b;
}

// Stands in for DataStore's InitializerApi (a = updateData).
package w0;

public interface e0_2 {
    Object a(Object transform);
}

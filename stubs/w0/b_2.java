// Stands in for DataStore's CorruptionHandler.
package w0;

public interface b_2 {
    Object a(a_2 ex) throws a_2;
}

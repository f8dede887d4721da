// Stands in for Firebase/datatransport's Provider<String>.
package f8;

public interface a_2 {
    Object get();
}

// Stands in for Firebase's event Publisher.
package f8;

public interface b_2 {
}

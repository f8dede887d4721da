// Stands in for the application parameter of a Dagger graph.
package m7;

public class c_2 {
}

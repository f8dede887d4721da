// Stands in for Firebase's component runtime as a container.
package k7;

public class h_2 {
}

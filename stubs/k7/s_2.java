// Stands in for Firebase's RestrictedPublisher.
package k7;

public class s_2 implements f8.b_2 {
}

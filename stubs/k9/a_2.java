// Stands in for OMID's debug-logging flag.
package k9;

public class a_2 {
    public static boolean a;
}

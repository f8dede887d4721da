// Stands in for UMP's availability parameter.
package h5;

public class o_2 {
}

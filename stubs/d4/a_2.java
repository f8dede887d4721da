// Stands in for a Google Mobile Ads internal web-view parameter type.
package d4;

public class a_2 {
}

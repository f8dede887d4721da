// Stands in for UMP's internal copy of the consent request parameters.
package support;

public class ConsentRequestParams {
}

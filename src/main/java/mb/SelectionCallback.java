package mb;

// The listener type of ActivityHolder's slot; MainActivity implements it.
public interface SelectionCallback {
}

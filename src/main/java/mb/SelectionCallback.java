package mb;

public interface SelectionCallback {
}

package mb;

public interface NoteCallback {
}

package mb;

// A listener type MainActivity registers under.
public interface NoteCallback {
}

package databinding;

/**
 * Views of the bottom_sheet_notes layout (kind 17): b root, d empty text, e add button, f close
 * icon, h list.
 */
public final class BottomSheetNotesBinding {
    public final Object b;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object h;

    public BottomSheetNotesBinding(Object b, Object c, Object d, Object e, Object f, Object g, Object h, int a) {
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
    }
}

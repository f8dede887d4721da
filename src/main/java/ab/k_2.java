package ab;

import android.view.View;

// ViewBinder.findChildViewById under its shrunk name.
public final class k_2 {

    public static View i(View root, int id) {
        return ViewBinder.findChildViewById(root, id);
    }
}

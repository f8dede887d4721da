package ab;

import android.view.View;

public final class k_2 {

    public static View i(View root, int id) {
        return ViewBinder.findChildViewById(root, id);
    }
}

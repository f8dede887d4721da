package databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks a view up below the direct children of a root, as generated view bindings do.
 */
public final class ViewBinder {

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findRequiredView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}

// Stand-in for androidx.viewbinding.ViewBindings (the view-binding runtime, not served here):
// the id lookup the generated *Binding classes use to find a view below the root.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {}

    /** Looks for the id among the root's children and, depth first, their descendants. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == id) {
                return (T) child;
            }
            View found = findChildViewById(child, id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}

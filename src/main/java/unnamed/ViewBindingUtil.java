package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The bindings' view lookup, with the id first: a descendant of root with that id, or null.
 */
public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}

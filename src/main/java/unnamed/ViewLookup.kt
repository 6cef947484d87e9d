package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** The bindings' view lookup: a descendant of root with that id, or null. */
object ViewLookup {
    fun <T : View> findChild(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)
}

/*
 * Invoked with no arguments, it casts the stored item to TemplateCollection, which fails for any
 * other type. It then starts DetailTemplateActivity from the held TemplateActivity, passing the
 * collection's id and name as the extras collectionId and name.
 */
package unnamed

import android.content.Intent
import com.lantabex.epsonprinter.canonprinter.data.model.TemplateCollection
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateActivity
import com.lantabex.epsonprinter.canonprinter.ui.templatedetail.DetailTemplateActivity

/** Opens the cards of a tapped template collection. */
class CollectionAction(private val item: Any, private val activity: TemplateActivity) : () -> Unit {
    override fun invoke() {
        val collection = item as TemplateCollection
        activity.startActivity(
            Intent(activity, DetailTemplateActivity::class.java)
                .putExtra("collectionId", collection.id)
                .putExtra("name", collection.name)
        )
    }
}

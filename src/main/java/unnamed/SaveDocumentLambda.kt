/*
 * Runs as a no-argument callback from the image effect screen. In editing mode it writes the
 * filtered bitmap as a JPEG over the current content's file and closes the activity. Otherwise it
 * builds a new document entity with a random UUID and a name. It stores that document with its
 * bitmap through the view model. Then it posts a documents-updated event on the app-wide event
 * bus.
 */
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity
import com.lantabex.epsonprinter.canonprinter.ui.editor.EditorActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**保存为新文档并发送事件；或者将处理后的图片写回当前内容的文件 */
class SaveDocumentLambda(private val binding: ImageEffectBinding,
                         private val fragment: ImageEffectFragment) : () -> Unit {
    override fun invoke() {
        when {
            EditorActivity.isEditing -> {
                val file = (fragment.activity as EditorActivity).contentPath?.let { File(it) }
                val fos: FileOutputStream = FileOutputStream(file)
                // Quality 100 is the highest JPEG quality. The content path is updated and the
                // activity finished only when compress reports success; on failure the stream is
                // only closed.
                if (fragment.filteredBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos) == true) {
                    fragment.content?.contentPath = file?.path.toString()
                    fos.flush()
                    fos.close()
                    fragment.requireActivity().finish()
                } else fos.close()
            }
            else -> {
                //设置document对象的名字
                val name = binding.edtFileName.text
                    .toString().ifEmpty {
                        "Docs_" + System.currentTimeMillis()
                }
                //创建fragment的document对象
                fragment.document = DocumentEntity(UUID.randomUUID().toString(), System.currentTimeMillis(), name, "",
                    0, System.currentTimeMillis())
                //保存document及其图片，优先使用处理后的图片
                val filteredBitmap = fragment.filteredBitmap
                // The filtered bitmap takes priority. Without it, sourceBitmap is required, and
                // the non-null assertion throws if it is missing too.
                if (filteredBitmap != null)
                    fragment.viewModel.initNewDocument(fragment.document!!, filteredBitmap)
                else
                    fragment.viewModel.initNewDocument(fragment.document!!, fragment.sourceBitmap!!)
                onDocumentCreated(fragment)
                val event: DocumentsUpdatedEvent = DocumentsUpdatedEvent()
                // The event bus comes from the app-scoped view model provider. The event's fully
                // qualified class name is the key used to look up its flows.
                val viewModelProvider = AppScopeViewModels.provider
                val appBus: EventBusCore = viewModelProvider.get(EventBusCore::class.java)
                val eventClass = DocumentsUpdatedEvent::class.java
                val eventName = eventClass.name
                //向两种事件流（false/true）发送事件
                listOfNotNull(appBus.getEventFlow(eventName, false), appBus.getEventFlow(eventName, true))
                    .forEach { handler ->
                        appBus.viewModelScope.launch {
                            // delay(0L) returns at once without suspending, so the emit follows
                            // directly inside the launched coroutine.
                            delay(0L)
                            // Each flow found for the two flag values gets its own coroutine on
                            // the bus's viewModelScope, so a suspending emit cannot block this
                            // click callback.
                            handler.emit(event)
                        }
                    }
            }
        }
    }
}

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The thread-context elements of a context and the states they replaced, filled by
 * AppendElementsFold and read back by restoreThreadContext (kotlinx-coroutines' ThreadState,
 * whose fields are private).
 */
internal class ThreadStateHolder(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField val values = arrayOfNulls<Any>(size)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
    @JvmField var index = 0
}

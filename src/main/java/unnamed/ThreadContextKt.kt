@file:JvmName("ThreadContextKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.internal.Symbol as ThreadContextSymbol

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

private val NO_THREAD_ELEMENTS = ThreadContextSymbol("NO_THREAD_ELEMENTS")

/**
 * Restores the thread context elements of [context] to [oldState].
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // No elements were updated, so there is nothing to restore.
    if(oldState === NO_THREAD_ELEMENTS) return

    /** [oldState] is either a [ThreadStateHolder] that is saved in [updateThreadContext]
     * or the state of the single [ThreadContextElement] in the current context.*/

    if(oldState is ThreadStateHolder) {
        // Restores in the reverse of update order, so the first element updated is restored last.
        for(index in oldState.elements.size - 1 downTo 0) {
            oldState.elements[index]!!.restoreThreadContext(context, oldState.values[index])
        }
    } else {
        // A bare state belongs to the single thread context element, which is found as the first
        // one in the context.
        @Suppress("UNCHECKED_CAST")
        (context.fold(null, FIND_FOLD) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

/**
 * Update context elements to new state
 *
 * @return old thread context state to be provided to [restoreThreadContext]
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A null state means the elements are counted first. A count of 0 gives NO_THREAD_ELEMENTS,
    // one element gives that element, and more give their count.
    val oldStateCalculated = oldState ?: context.fold(0, COUNT_FOLD)!!
    return when {
        oldStateCalculated === 0 -> NO_THREAD_ELEMENTS
        oldStateCalculated is Int -> context.fold(ThreadStateHolder(context, oldStateCalculated), APPEND_FOLD)
        else -> {
            @Suppress("UNCHECKED_CAST")
            oldStateCalculated as ThreadContextElement<Any?>
            oldStateCalculated.updateThreadContext(context)
        }
    }
}

private val COUNT_FOLD: Function2<Any?, Element, Any?> = ThreadCountFold()
private val FIND_FOLD: Function2<ThreadContextElement<*>?, Element, ThreadContextElement<*>?> = FindElementFold()
private val APPEND_FOLD: Function2<ThreadStateHolder, Element, ThreadStateHolder> = AppendElementsFold()

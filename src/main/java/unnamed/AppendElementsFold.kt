/*
 * Fold step that switches each ThreadContextElement in a coroutine context to that context. It
 * records the returned previous value and the element in the holder's parallel arrays.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

internal class AppendElementsFold : Function2<ThreadStateHolder, Element, ThreadStateHolder> {
    override fun invoke(state: ThreadStateHolder, element: Element): ThreadStateHolder {
        if(element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            element as ThreadContextElement<Any?>
            val value = element.updateThreadContext(state.context)
            // Value and element share one slot index, which advances only here, so the arrays need
            // one slot per such element.
            state.values[state.index] = value
            state.elements[state.index++] = element
        }
        return state
    }
}

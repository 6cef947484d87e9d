/*
 * Fold step that yields 0 when a context has no ThreadContextElement, the element itself when it
 * has exactly one, and their count when it has more.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

internal class ThreadCountFold : Function2<Any?, Element, Any?> {
    override fun invoke(countOrElement: Any?, element: Element): Any? {
        if(element !is ThreadContextElement<*>) return countOrElement
        // Example: starting from 0, the first element is returned as is. The next finds no Int,
        // takes 1 and returns 2, and a third returns 3.
        val count = countOrElement as? Int ?: 1
        return if(count == 0) element else count + 1
    }
}

/*
 * Fold step returning the first ThreadContextElement in fold order; once one is found it passes
 * through unchanged, and null remains if none exists.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

internal class FindElementFold : Function2<ThreadContextElement<*>?, Element, ThreadContextElement<*>?> {
    override fun invoke(found: ThreadContextElement<*>?, element: Element): ThreadContextElement<*>? {
        if(found != null) return found
        return element as? ThreadContextElement<*>
    }
}

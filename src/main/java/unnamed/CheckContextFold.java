/*
 * Fold step over the context of a flow emission that checks each element against the collector's
 * saved context and counts the matches. A plain element must be the very same instance. The Job is
 * matched by climbing from the emitting job through scope coroutines up to the collector's job,
 * and a mismatch there throws.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckContextFold extends Lambda implements Function2 {
    public final SafeCollector<?> collector;

    @Override
    public Object invoke(Object count, Object element) {
        // Bridge from the generic Function2 call that unboxes the running count.
        return invoke(((Number) count).intValue(), (CoroutineContext.Element) element);
    }

    public final Integer invoke(int count, CoroutineContext.Element element) {
        CoroutineContext.Key key = element.getKey();
        CoroutineContext.Element collectElement = this.collector.collectContext.get(key);
        if (key != Job.Key) {
            // Integer.MIN_VALUE poisons the total, because later increments from it stay far below
            // any real element count.
            return element != collectElement ? Integer.MIN_VALUE : count + 1;
        } else {
            Job expectedParent = (Job) collectElement;
            Job producedParent = (Job) element;
            // Climb through scope coroutines until the first job that is not one of them
            while (true) {
                if (producedParent == null) {
                    break;
                } else if (producedParent == expectedParent) {
                    break;
                } else if (producedParent instanceof ScopeCoroutine) {
                    ChildHandle parentHandle = ((ScopeCoroutine) producedParent).getParentHandle$kotlinx_coroutines_core();
                    producedParent = parentHandle != null ? parentHandle.getParent() : null;
                } else {
                    break;
                }
            }

            if (producedParent != expectedParent) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + producedParent + ", expected child of " + expectedParent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            } else {
                // When neither side has a job they match and nothing is added; with matching jobs,
                // a count of 3 returns 4.
                return expectedParent != null ? count + 1 : count;
            }
        }
    }

    public CheckContextFold(SafeCollector<?> collector) {
        super(2);
        this.collector = collector;
    }
}

/*
 * Flow that runs a start action on a wrapped collector before collecting the source flow, so any
 * value the action emits reaches the collector first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Runs [event] on a safe wrapper of the collector before collecting [flow].
 */
class OnStartFlow<T>(private val event: suspend FlowCollector<T>.() -> Unit, private val flow: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        SafeCollector(collector, coroutineContext).apply {
            try {
                event.invoke(this)
            } finally {
                releaseIntercepted()
            }
        }
        // Reached only if the start action returns normally; the source then emits into the
        // unwrapped collector.
        flow.collect(collector)
    }

}

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the flow of [eventName] and hands each value to [onReceived] in a new coroutine on [dispatcher].
 * Exceptions thrown by [onReceived] are ignored.
 */
class EventBusObserveCoroutine(
    private val eventBus: EventBusCore,
    private val eventName: String,
    private val isSticky: Boolean,
    private val dispatcher: CoroutineDispatcher,
    private val onReceived: (Any) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = eventBus.eventFlow(eventName, isSticky)

        // emit returns right after launching, so a slow handler never holds back the flow. On a
        // multi-threaded dispatcher, values may be handled out of order.
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                scope.launch(dispatcher) {
                    try {
                        // A null value makes this cast throw, and the catch swallows it like
                        // handler exceptions.
                        onReceived.invoke(value as Any)
                    } catch (_: Exception) {
                    }
                }
            }
        })
    }

}

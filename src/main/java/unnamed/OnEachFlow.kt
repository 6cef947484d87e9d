/*
 * Wraps a flow so that each emitted value first runs the action and only then reaches the
 * downstream collector, in emission order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow<T>(private val action: suspend (T) -> Unit, private val flow: Flow<T>) : Flow<T>  {
    /**
     * Collects given flow.
     */

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(OnEachCollector(collector, action))
    }

    class OnEachCollector<T>(private val collector: FlowCollector<T>, private val action: suspend (T) -> Unit) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // An exception here ends collection before this value is forwarded.
            action(value)
            collector.emit(value)
        }
    }
}

/*
 * On each invoke, waits the given delay, then emits the stored value into the shared flow.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

class PostEventContinuation(
    private val timeMillis: Long,
    private val flow: MutableSharedFlow<Any?>,
    private val value: Any?
) {

    suspend operator fun invoke() {
        delay(timeMillis)
        flow.emit(value)
    }
}

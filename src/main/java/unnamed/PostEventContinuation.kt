package unnamed

import kotlinx.coroutines.delay

class PostEventContinuation(
    private val timeMillis: Long,
    private val flow: qb0<Any?>,
    private val value: Any?
) {

    suspend operator fun invoke() {
        // Cancellation during the delay throws before emit, so nothing is sent.
        delay(timeMillis)
        flow.emit(value)
    }
}

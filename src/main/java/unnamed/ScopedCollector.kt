@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class ScopedCollector<T> : FlowCollector<T> {

    suspend fun collectAndRelease() {
        // The collector is created for the caller's context and always released, even though collecting fails
        val safeCollector = SafeCollector(this, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            // Runs on every exit path, so the exception from the try block still reaches the
            // caller after the release.
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.PausingDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs [block] on a dispatcher that only runs while [lifecycle] is at least in [minState].
 * The lifecycle controller is finished once [block] completes or fails.
 */
class WhenStateAtLeastCoroutine(private val lifecycle: Lifecycle,private val minState: Lifecycle.State,private val block: suspend CoroutineScope.() -> Any) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        return scope.coroutineContext.run{
            // The controller is tied to the parent job, so calling this without a Job in the
            // context fails.
            val parentJob = get(Job.Key) ?: error("when[State] methods should have a parent job".toString())
            val dispatcher = PausingDispatcher()
            val controller = LifecycleController(lifecycle, minState, dispatcher.dispatchQueue, parentJob)
            try {
                withContext(dispatcher, block)
            } finally {
                // Runs even if block throws or is cancelled, so the controller never outlives the
                // call.
                controller.finish()
            }
        }
    }
}

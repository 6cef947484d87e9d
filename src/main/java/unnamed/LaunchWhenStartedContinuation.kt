/*
 * Wraps a suspending block so that invoking it runs the block only while the lifecycle is at least
 * started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

class LaunchWhenStartedContinuation(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {

    /**
     * The caller suspends until the block finishes.
     */
    suspend operator fun invoke() {
        lifecycleScope.lifecycle.whenStarted(block)
    }
}

package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's event bus: one shared flow per event name (the event class's full name), a plain one
 * and a sticky one that replays the last event to new observers. Held by AppScopeViewModels.
 */
class EventBusCore : ViewModel() {
    private val eventFlows = HashMap<String, MutableSharedFlow<Any?>>()
    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any?>>()

    /** The flow of eventName, created on first use. */
    fun eventFlow(eventName: String, isSticky: Boolean): MutableSharedFlow<Any?> = synchronized(this) {
        val flows = if (isSticky) stickyEventFlows else eventFlows
        flows.getOrPut(eventName) { MutableSharedFlow(replay = if (isSticky) 1 else 0, extraBufferCapacity = 64) }
    }

    /** The flow of eventName if someone already observes or posted it, else null. */
    fun getEventFlow(eventName: String, isSticky: Boolean): MutableSharedFlow<Any?>? = synchronized(this) {
        (if (isSticky) stickyEventFlows else eventFlows)[eventName]
    }

    /** Hands each event of eventName to onReceived on dispatcher until the calling coroutine ends. */
    suspend fun <T : Any> observeEvent(eventName: String, isSticky: Boolean, dispatcher: CoroutineDispatcher, onReceived: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        coroutineScope { EventBusObserveCoroutine(this@EventBusCore, eventName, isSticky, dispatcher, onReceived as (Any) -> Unit)(this) }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE_IN_TYPE_ARGUMENT", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask

abstract class EventLoopBase : CoroutineDispatcher() {
    // Unconfined uses are counted in the upper 32 bits, other uses in the lower bits.
    var referenceCount = 0L
    var shared = false

    fun incrementUseCount(unconfined: Boolean) {
        // Example: one unconfined use and two other uses give (1 shl 32) + 2.
        referenceCount += (if (unconfined) (1L shl 32) else 1L)
        if (!unconfined) shared = true
    }

    fun decrementUseCount() {
        // Removes one unconfined use. Shutdown runs only when the count drops to zero or below and
        // shared is set.
        referenceCount -= (1L shl 32)
        if (referenceCount > 0) return
        if (shared) shutdown()
    }

    open fun shutdown() {}

    var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * Index wrapping with a bitwise and needs the array size to stay a power of two, and doubling
     * keeps it so.
     */
    fun dispatch(task: DispatchedTask<*>) {
        val queue = if (taskQueue != null) { taskQueue } else ArrayQueue<DispatchedTask<*>>().also { taskQueue = it }
        val elements = queue!!.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        // Ring buffer is full: double its size and unwrap it to start at index 0.
        if (queue.tail == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Example: size 8, head 3. Slots 3..7 move to 0..4, slots 0..2 move to 5..7, and tail
            // becomes 8.
            elements.copyInto(newElements, 0, head)
            queue.elements.copyInto(newElements, queue.elements.size - queue.head, 0, queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    /**
     * Runs at most one queued task. Returns false when the queue is empty or was never created.
     */
    fun processNextEvent(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        val task = if (head == queue.tail) null else {
            val elements = queue.elements
            val first = elements[head]
            // Clears the slot so the queue keeps no reference to a task already taken.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            first as DispatchedTask<*>
        }
        if (task === null) return false
        task.run()
        return true
    }

    fun hasUnconfinedUse(): Boolean = referenceCount >= (1L shl 32)
}

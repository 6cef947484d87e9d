package unnamed

/**
 * A growable circular array of tasks used by EventLoopBase (kotlinx-coroutines' ArrayQueue, whose
 * fields are private); its size stays a power of two.
 */
class ArrayQueue<T> {
    @JvmField var elements = arrayOfNulls<Any>(16)
    @JvmField var head = 0
    @JvmField var tail = 0
}

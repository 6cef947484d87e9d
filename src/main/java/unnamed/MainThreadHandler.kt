/*
 * Creates Handlers whose messages are asynchronous, so they are not held back by the looper's
 * synchronization barriers. The route is picked by API level, and the initializer applies it to
 * the main looper.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching {
            HandlerContext(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // API 28+ has a static factory method
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }

        return try {
            // Below API 28, the true flag asks the three-argument constructor for asynchronous
            // messages; if that constructor is missing, a plain Handler is returned instead.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)

        } catch (e: NoSuchMethodException) {
            // async constructor not supported — fallback
            Handler(looper)
        }
    }
}

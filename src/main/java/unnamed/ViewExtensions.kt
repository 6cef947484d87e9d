@file:JvmName("ViewExtensions")

package unnamed

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lantabex.epsonprinter.canonprinter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn as launchFlowIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The progress dialog that BaseBindingActivity.showProgressDialog shows; at most one at a time. */
@JvmField
var progressDialog: AlertDialog? = null

fun dismissProgressDialog() {
    progressDialog?.dismiss()
    progressDialog = null
}

/** A view's clicks closer together than this are ignored, so a double tap opens a screen only once. */
private const val CLICK_INTERVAL_MS = 600L

fun View.setOnSafeClickListener(action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= CLICK_INTERVAL_MS) {
            lastClickTime = now
            action(it)
        }
    }
}

fun gone(view: View) {
    view.isGone = true
}

fun visible(view: View) {
    view.isVisible = true
}

fun View.collapse() = gone(this)

fun View.show() = visible(this)

fun hideKeyboard(view: View) {
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Pads the view by the status bar (and, if asked, the navigation bar), as the screens draw behind them. */
fun applyWindowInsets(view: View, withNavigationBar: Boolean) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updatePadding(top = bars.top, bottom = if (withNavigationBar) bars.bottom else v.paddingBottom)
        insets
    }
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOn")
fun Context.showToast(message: String) = showToast(this, message)

/** Asks the user to allow a permission that was denied for good; the positive button runs [onPositive]. */
fun showRationale(activity: Activity, message: String, onPositive: () -> Any?) {
    AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onPositive() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/** Opens the app's system settings, where a permission denied for good can be granted. */
fun runMainAction(activity: Activity) {
    activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
    )
}

/** Opens the system gallery picker; the picked image comes back under [requestCode]. */
@JvmName("pickImageFrom")
fun Activity.pickImage(requestCode: Int) {
    startActivityForResult(
        Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), getString(R.string.select_image)),
        requestCode
    )
}

fun pickImage(activity: Activity, requestCode: Int) = activity.pickImage(requestCode)

/** Puts [ads] into [items] after every [step] items (nothing when there are no ads). */
fun <T> interleave(items: List<T>, ads: List<T>?, step: Int): List<T> {
    if (ads.isNullOrEmpty() || step <= 0) return items
    val result = ArrayList<T>(items.size + items.size / step)
    items.forEachIndexed { index, item ->
        result.add(item)
        if ((index + 1) % step == 0) result.add(ads[(index / step) % ads.size])
    }
    return result
}

fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

val LifecycleOwner.activityScope: LifecycleCoroutineScope get() = lifecycleScope

fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

fun viewModelScopeOf(viewModel: ViewModel): CoroutineScope = viewModelScope(viewModel)

fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchFlowIn(scope)

fun <T> launchCollect(flow: Flow<T>, scope: CoroutineScope): Job = launchIn(flow, scope)

@JvmName("collectFlowIn")
fun <T> Flow<T>.collectIn(scope: CoroutineScope): Job = launchIn(this, scope)

fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope): Job = launchIn(flow, scope)

fun launchIn(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

/** Java's form of scope.launch(context, block); [defaults] is Kotlin's default-argument mask and is not read. */
fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, block = block)

fun koinOf(callbacks: ComponentCallbacks): Koin = callbacks.getKoin()

// kotlinx-coroutines' internal markers, read under these names by the library copies in this package.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@JvmField
val OFFER_SUCCESS: kotlinx.coroutines.internal.Symbol = kotlinx.coroutines.channels.OFFER_SUCCESS

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@JvmField
val OFFER_FAILED: kotlinx.coroutines.internal.Symbol = kotlinx.coroutines.channels.OFFER_FAILED

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JvmField
val CONDITION_FALSE: Any = kotlinx.coroutines.internal.CONDITION_FALSE

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@JvmField
val RESUME_TOKEN: kotlinx.coroutines.internal.Symbol = kotlinx.coroutines.RESUME_TOKEN

/** A state-flow slot's "claimed, nothing parked" marker (StateFlowSlot's own NONE is private to its file). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@JvmField
val EMPTY: kotlinx.coroutines.internal.Symbol = kotlinx.coroutines.internal.Symbol("NONE")

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JvmField
val EMPTY_ARRAY: Array<kotlin.coroutines.Continuation<Unit>?> = kotlinx.coroutines.flow.internal.EMPTY_RESUMES

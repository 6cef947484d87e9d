package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/** View models that live as long as the app (the event bus), shared by every screen. */
object AppScopeViewModels {
    private val store = ViewModelStore()

    val provider: ViewModelProvider by lazy { ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()) }
}

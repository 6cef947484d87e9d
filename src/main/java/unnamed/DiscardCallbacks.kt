package unnamed

/** Confirmed discard on the crop screen: the editor closes without saving. */
class DiscardCropCallback(private val fragment: ImageCropFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}

/** Confirmed discard on the effect screen: the editor closes without saving. */
class DiscardEffectCallback(private val fragment: ImageEffectFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}

/** Cancelled discard: the dialog closes and the edit goes on. */
object DiscardCancelCallback : () -> Unit {
    override fun invoke() = Unit
}

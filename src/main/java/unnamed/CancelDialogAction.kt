package unnamed

/** A dialog's negative button: nothing to do beyond closing the dialog. */
object CancelDialogAction : () -> Unit {
    override fun invoke() = Unit
}

package unnamed

/** A new document went to the database: the save is over, so the loading dialog goes. */
fun onDocumentCreated(fragment: ImageEffectFragment) {
    dismissProgressDialog()
}

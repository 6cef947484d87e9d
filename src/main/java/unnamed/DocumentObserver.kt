package unnamed

/** The full-screen viewer's document observer: MultiCallback's kind 12. */
typealias DocumentObserver = MultiCallback

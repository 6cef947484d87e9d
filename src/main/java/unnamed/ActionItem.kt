package unnamed

/** A clickable entry that runs its action (ClickDispatcher kind 0). */
class ActionItem(@JvmField val action: () -> Unit)

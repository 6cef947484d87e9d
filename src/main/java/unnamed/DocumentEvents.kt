package unnamed

/**
 * The editor posts its "document saved" event under these names; they are the app's one bus
 * (EventBusCore) and the one event the documents list observes (DocumentsUpdatedEvent), so the
 * event name (the class's full name) is the same on both sides.
 */
typealias EventBusViewModel = EventBusCore

typealias DocumentSavedEvent = DocumentsUpdatedEvent

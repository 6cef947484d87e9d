package unnamed

/** Posted on the event bus when a document was saved or changed, so the documents list reloads. */
class DocumentsUpdatedEvent

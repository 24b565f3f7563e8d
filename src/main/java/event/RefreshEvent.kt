package event

/** Posted on the EventBus when saved works or collections changed. */
class RefreshEvent

package app.tasks

/** Shared runner of queued background tasks. */
class TaskQueueRunner private constructor() {
    companion object {
        @JvmField
        val instance = TaskQueueRunner()
    }
}

package app.audio

import app.tasks.TaskQueueRunner

/** Pool of reusable connections; its clean-up runs on [runner]. */
class ConnectionCache(@JvmField val runner: TaskQueueRunner)

package app.scheduler

/** Shared scheduler of blocking I/O work. */
class IoScheduler private constructor() {
    companion object {
        @JvmField
        val instance = IoScheduler()
    }
}

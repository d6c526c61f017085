// Stand-in for a renamed thread factory: named worker threads.
package threads

class WorkerThreadFactory(private val name: String) : java.util.concurrent.ThreadFactory {
    override fun newThread(task: Runnable): Thread = Thread(task, name)
}

package app.core

import org.json.JSONObject

/** Ad settings: the JSON, the value picked for the stored key, and the chain links by key. */
class AdConfig(@JvmField val json: JSONObject) {
    @JvmField var cachedValue: String? = null
    @JvmField val links = HashMap<Any?, ChainLink>()

    fun getMap(): Map<Any?, ChainLink> = links

    companion object {
        const val SETTINGS_KEY = "settings"
    }
}

class ChainLink(@JvmField val key: Any?)

interface Callback

interface Requester

/** An ad entry's timer; cancelled when the entry is released. */
class Timer : java.util.Timer(true)

/** An ad entry's task, told each release step (2, 0, then 1). */
interface AdTask {
    fun onStep(kind: Int)
}

class TaskStep(private val task: Any?, private val kind: Int) : Runnable {
    override fun run() = (task as AdTask).onStep(kind)
}

/** Kind 0 empties the manager's item list. */
class CleanupTask(private val manager: AdItemManager, private val kind: Int) : Runnable {
    override fun run() {
        synchronized(manager) { manager.items.clear() }
    }
}

/** Runs tasks in order on a background thread. */
object TaskExecutor {
    @JvmStatic fun execute(task: Runnable) = Dispatcher.execute(task)
}

class ConfigRegistry {
    @JvmField val refs = HashSet<Any?>()

    companion object {
        private val INSTANCE = ConfigRegistry()
        @JvmStatic fun getInstance(): ConfigRegistry = INSTANCE
    }
}

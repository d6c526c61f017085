package app.core

import org.json.JSONObject
import java.util.ArrayList

/** A stored entry of raw bytes. */
class ByteEntry(@JvmField val bytes: ByteArray)

/** Settings of an API client. */
class ClientSettings

/** Holds the last JSON object received. */
class JsonHolder {
    @JvmField
    var json: JSONObject? = null
}

interface JsonListener {
    fun onJsonReceived(data: String?)
}

/** A script function called with its arguments. */
interface ListCallable {
    fun call(args: ArrayList<Any?>): Any
}

/** Evaluates a script call; [fail] raises a script error. */
abstract class ScriptEvaluator {
    abstract fun evaluate(args: ArrayList<Any?>): Any?

    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** A script value that is not a class name. */
class ValueRef(@JvmField val value: Any?)

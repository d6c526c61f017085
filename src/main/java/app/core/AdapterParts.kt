/*
 * Holds the pieces behind a web-view bridge, script argument reading, quality-report uploads,
 * encrypted values and a key-value database. BridgeController and BridgeHandler take the same
 * messages, one typed for Activity and WebView, the other looser. Upload endings run through small
 * Runnables: TaskRunnable kind 15 and CallbackTask call QualityReporter.finishUpload, which clears
 * the reporter's isUploading flag under its lock and may schedule the next upload. Dispatcher
 * offers one daemon thread that runs submitted tasks in order. ValueCodec keeps its AES key
 * Base64-encoded in SharedPreferences, and KeyValueStore keeps name/value rows in SQLite.
 */
package app.core

import analytics.UploadBatch
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebView
import java.security.GeneralSecurityException
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

/** Receives web-view bridge messages; the host program hands one in. */
interface BridgeController {
    fun handleCommand(json: JSONObject?, view: WebView?, host: Activity?)
    fun handleSessionCommand(json: JSONObject?, view: WebView?, session: BridgeSession?, host: Activity?)
    fun handleEvent(json: JSONObject?, view: WebView?, host: Activity?)
    fun handleWebCommand(json: JSONObject?, view: WebView?, host: Activity?)
    fun handleUpdate(json: JSONObject?, view: WebView?, host: Activity?)
    fun handleWebReply(json: JSONObject?, view: WebView?, reply: ReplyCallback?, host: Activity?)
    fun handleReply(json: JSONObject?, view: WebView?, reply: ReplyCallback?, host: Activity?)
    fun handleState(json: JSONObject?, view: WebView?, host: Activity?)
}

/** Bridge messages as a web view delivers them. */
interface BridgeHandler {
    fun handleCommand(json: JSONObject?, view: View?, host: Any?)
    fun handleSessionCommand(json: JSONObject?, view: View?, session: BridgeSession?, host: Any?)
    fun handleEvent(json: JSONObject?, view: View?, host: Any?)
    fun handleWebCommand(json: JSONObject?, view: WebView?, host: Any?)
    fun handleUpdate(json: JSONObject?, view: View?, host: Any?)
    fun handleWebReply(json: JSONObject?, view: WebView?, reply: ReplyCallback?, host: Any?)
    fun handleReply(json: JSONObject?, view: View?, reply: ReplyCallback?, host: Any?)
    fun handleState(json: JSONObject?, view: View?, host: Any?)
}

interface BridgeSession

interface ReplyCallback

interface ArgumentEvaluator {
    fun evaluate(arguments: ArrayList<*>): Any
}

enum class ValueType { TEXT, NUMBER, BOOLEAN, OTHER }

class Argument(@JvmField val type: ValueType, @JvmField val text: String) {
    override fun toString() = "$type $text"
}

class ArgumentException(@JvmField val functionName: String, message: String, cause: Throwable?) : Exception(message, cause)

/** Reads the arguments of the function [functionName]: the first one with its type, and the rest. */
class ArgumentReader(@JvmField val functionName: String) {
    fun readFirst(arguments: ArrayList<*>): Argument {
        // An empty list yields null here, so the result is OTHER with empty text; for [3, "a"] the
        // result is NUMBER with text "3".
        val value = arguments.firstOrNull()
        val type = when (value) {
            is String -> ValueType.TEXT
            is Number -> ValueType.NUMBER
            is Boolean -> ValueType.BOOLEAN
            else -> ValueType.OTHER
        }
        return Argument(type, value?.toString() ?: "")
    }

    fun requireType(value: Argument, prefix: String, text: String, suffix: String) {
        // Only the type is checked; the message joins the three parts, so prefix "f(", text "x"
        // and suffix ")" give "f(x)".
        if (value.type != ValueType.TEXT) throw ArgumentException(functionName, prefix + text + suffix, null)
    }

    /**
     * Copies everything after the first argument into a new list; empty or one-element input gives
     * an empty list.
     */
    fun readRest(arguments: ArrayList<*>): Any? = ArrayList(arguments.drop(1))
}

interface HttpCallback {
    fun onResponse(call: analytics.HttpCall)
    fun onFailure(call: analytics.HttpCall, error: String?)
}

object QualityLog {
    @JvmStatic fun logPayload(tag: String, label: String, message: String, events: JSONArray, verbose: Boolean) {
        // With verbose the whole events array is logged, otherwise only its element count, such as
        // "3" for three events.
        Log.d(tag, "$label$message ${if (verbose) events.toString() else events.length().toString()}")
    }

    @JvmStatic fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}

/** Takes the records of an uploaded batch. */
interface RecordSink {
    fun onRecord(record: Any?)
}

/** Told when the server refuses an upload (HTTP 403). */
interface UploadListener {
    fun onUploadForbidden()
}

class PendingRecord(@JvmField val record: Any?)

/** Uploads quality reports: its record sink, listeners and upload state; the host schedules the uploads. */
abstract class QualityReporter(@JvmField val sink: RecordSink) {
    @JvmField val listeners = ArrayList<UploadListener>()
    /**
     * finishUpload resets this to false while holding the reporter's own lock.
     */
    @JvmField var isUploading = false

    abstract fun scheduleUpload(immediate: Boolean)

    companion object {
        /** Ends the running upload of [adapter]'s batch and, if [reschedule], plans the next one. */
        @JvmStatic fun finishUpload(adapter: DelegatingAdapter, reschedule: Boolean) {
            // The adapter's delegate must be an UploadBatch whose reporter is a QualityReporter,
            // or these casts throw ClassCastException.
            val reporter = (adapter.delegate as UploadBatch).reporter as QualityReporter
            // The flag is cleared under the lock, but scheduleUpload runs after the lock is
            // released.
            synchronized(reporter) { reporter.isUploading = false }
            if (reschedule) reporter.scheduleUpload(false)
        }
    }
}

class UploadCallback(@JvmField val reporter: QualityReporter)

/** Runs tasks one after another on a background thread. */
object Dispatcher {
    /**
     * A single daemon thread, so queued tasks run strictly in submission order and do not keep the
     * process alive.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "dispatcher").apply { isDaemon = true } }

    @JvmStatic fun execute(task: Runnable) = executor.execute(task)
}

/** Kind 17 hands a record to its sink; kind 15 ends a successful batch upload and plans the next. */
class TaskRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        // Any other kind throws IllegalArgumentException, and a first of the wrong type throws
        // ClassCastException.
        when (kind) {
            17 -> (first as RecordSink).onRecord(second)
            15 -> QualityReporter.finishUpload(first as DelegatingAdapter, true)
            else -> throw IllegalArgumentException("task $kind")
        }
    }
}

/** Kind 22 tells a listener that the upload was refused. */
class ListenerTask(private val listener: UploadListener, private val kind: Int) : Runnable {
    override fun run() = listener.onUploadForbidden()
}

/** Ends a failed batch upload: kind 1 (an HTTP error) plans the next upload, kind 0 (no response) does not. */
class CallbackTask(private val adapter: DelegatingAdapter, private val kind: Int) : Runnable {
    /**
     * Only kind 1 passes reschedule as true; every other kind ends the upload without planning
     * another.
     */
    override fun run() = QualityReporter.finishUpload(adapter, kind == 1)
}

class CodecException(cause: Throwable) : Exception(cause)

/** AES-GCM codec whose key is kept in the preferences named [alias]. */
class ValueCodec(context: Context, alias: String) {
    /**
     * Reads the Base64 "key" entry; when it is absent a new 256-bit AES key is generated and
     * stored there, so later instances with the same alias reuse it.
     */
    private val key: SecretKey = context.getSharedPreferences(alias, Context.MODE_PRIVATE).let { prefs ->
        val stored = prefs.getString("key", null)
        if (stored != null) {
            SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        } else {
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also {
                prefs.edit().putString("key", Base64.encodeToString(it.encoded, Base64.NO_WRAP)).apply()
            }
        }
    }

    fun encode(value: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Initialising without parameters lets the provider choose a fresh random IV, which is why
        // the IV is read back from the cipher.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // The output is the IV followed by ciphertext plus tag, Base64 without line breaks;
        // toByteArray and String(bytes) both use UTF-8, so text round-trips.
        return Base64.encodeToString(cipher.iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    @Throws(CodecException::class)
    fun decode(value: String): String = try {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Reads the first 12 bytes as the IV and expects a 128-bit tag, matching the layout encode
        // writes.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        String(cipher.doFinal(bytes, 12, bytes.size - 12))
    } catch (e: GeneralSecurityException) {
        throw CodecException(e)
    } catch (e: IllegalArgumentException) {
        throw CodecException(e)
    }
}

/** Key-value rows in the SQLite database [name]. */
class KeyValueStore(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {
    companion object {
        const val TABLE_NAME = "entries"
    }

    /**
     * Each access goes through writableDatabase, which opens or creates the file on first use and
     * runs onCreate for a new file.
     */
    val database: SQLiteDatabase
        get() = writableDatabase

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE_NAME (name TEXT PRIMARY KEY, value TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun read(key: String): String? =
        database.query(TABLE_NAME, arrayOf("value"), "name = ?", arrayOf(key), null, null, null).use {
            // Gives the value of the first matching row, or null when the key is absent; use
            // closes the cursor either way.
            if (it.moveToFirst()) it.getString(0) else null
        }

    fun write(key: String, value: String) {
        val row = ContentValues()
        row.put("name", key)
        row.put("value", value)
        // CONFLICT_REPLACE overwrites a row with the same name, so writing "a" as "1" then as "2"
        // leaves one row holding "2".
        database.insertWithOnConflict(TABLE_NAME, null, row, SQLiteDatabase.CONFLICT_REPLACE)
    }
}

// Stand-ins for Play services' renamed flag-snapshot storage (Phenotype-like): config, contract, snapshots, parser, file storage.
package com.google.android.gms.internal.measurement

import android.content.Context
import android.net.Uri
import android.os.UserManager
import base.CachedValue
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.logging.Level
import java.util.logging.Logger

/** Flag configuration: file storage supplier [f], context [b], contract source [g], application-info supplier [h]. */
class ya_2(@JvmField val f: CachedValue, @JvmField val b: Any?, @JvmField val g: FlagsSource, @JvmField val h: CachedValue) {
    fun a(): String = "FlagSnapshots"
}

/** b() is the shared-storage contract, c() the shared-storage settings. */
class FlagsSource(private val contract: FlagsContract, private val settings: FlagsSettings) {
    fun b(): FlagsContract = contract
    fun c(): FlagsSettings = settings
}

class FlagsContract(
    @JvmField val h: Boolean, @JvmField val a: Boolean, @JvmField val b: Collection<l0_2>, @JvmField val c: FlagStore,
    @JvmField val d: String, @JvmField val e: String, @JvmField val f: Collection<String>, @JvmField val g: Collection<String>,
    @JvmField val k: ReadOptions
)

/** h() is the number of stored snapshots; [directory] is where they lie. */
class FlagStore(@JvmField val directory: String, private val count: Int) {
    fun h(): Int = count
}

class ReadOptions(private val value: Any?) {
    fun u(): Any? = value
}

class FlagsSettings(private val enabled: Boolean, private val modes: ArrayList<l0_2>) {
    fun w(): Boolean = enabled
    fun B(): java.util.AbstractCollection<l0_2> = modes
}

enum class l0_2 { FILE }

/** Snapshot read from shared storage. */
class bc_2(@JvmField val data: ByteArray) {
    companion object {
        @JvmField val c = bc_2(ByteArray(0))
    }
}

/** Snapshot read from the local file; t(7) gives its parser. */
class vd(@JvmField val data: ByteArray) {
    fun t(method: Int): Any = if (method == 7) m2_2() else throw UnsupportedOperationException("method $method")

    companion object {
        private val default = vd(ByteArray(0))

        @JvmStatic fun B(): vd = default
    }
}

fun interface k1_2 { fun a(stream: InputStream, registry: c1_2): Any }

class m2_2 : k1_2 {
    override fun a(stream: InputStream, registry: c1_2): Any = vd(stream.readBytes())
}

class c1_2 {
    companion object {
        @JvmField val b = c1_2()
    }
}

class w1_2(message: String) : IOException(message)

/** File storage: a() reads a shared snapshot, b() opens a file. */
class ge_2 {
    fun a(uri: Uri, options: com.google.firebase.b_2): Any = bc_2(b(uri).use { it.readBytes() })
    fun b(uri: Uri): InputStream = FileInputStream(File(uri.path!!))
}

class oc_2(@JvmField val a: bc_2?, @JvmField val b: androidx.core.view.v_2)

/** Supplier of a snapshot file part: case 0 is the file name, case 1 the store's directory. */
class zb_2(@JvmField val owner: Any?, private val arg: Any?, private val kind: Int) : CachedValue {
    override fun get(): Any? = if (kind == 0) arg else (arg as FlagStore).directory
}

object pa_2 {
    /** Whether the user is unlocked, so credential-protected storage can be read. */
    @JvmStatic fun s(context: Any?): Boolean = (context as Context).getSystemService(UserManager::class.java)!!.isUserUnlocked
}

object pg_2 {
    @JvmStatic fun d(stream: InputStream): InputStream = BufferedInputStream(stream)
}

object h_2 {
    @JvmStatic fun h(level: Level, tag: Any?, t: Throwable?, format: String, vararg args: Any?) =
        Logger.getLogger(tag.toString()).log(level, String.format(format, *args), t)
}

// Stand-in for a renamed MRAID bridge: c is its command flow, g(script) runs a script in its web view (kept in scripts).
package com.google.android.gms.internal.ads

class x02 {
    @JvmField val c = kh.b1_2(kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16))
    @JvmField val scripts = ArrayList<String>()
    fun g(script: String) { scripts.add(script) }
}

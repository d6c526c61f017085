// Stand-in for a renamed Compose platform producer block; case 14 produces no values.
package androidx.compose.ui.platform

class t2_2(@JvmField val owner: Any?, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(collector: Any?): Any? = Unit
}

// Stand-ins for Coil's ImageLoader (renamed j_2) and its executeMain block (f_2, case 1): the loader's fetch
// function turns a request into a result; h lists its interceptors.
package b5

class j_2(@JvmField val fetch: (l5.g_2) -> Any?) {
    /** The interceptors a request runs through. */
    @JvmField val h = ArrayList<Any?>()
    fun executeMain(request: l5.g_2): Any? = fetch(request)
}

class f_2(private val loader: j_2, private val request: l5.g_2, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = loader.executeMain(request)
}

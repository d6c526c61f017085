// Stand-ins for Gson's renamed ObjectConstructor and unsafe allocator (handing on to Gson).
package json

fun interface InstanceFactory { fun construct(): Any }

fun interface Instantiator {
    fun create(type: Class<*>?): Any

    companion object {
        /** Gson's own allocator: builds an instance without running any constructor. */
        @JvmField val UNSAFE: Instantiator = Instantiator { com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(it) }
    }
}

// Stand-in for a renamed function-reference lambda: invoking it calls the named no-argument method on the receiver.
package androidx.activity

class v_2(
    @JvmField val arity: Int, @JvmField val receiver: Any, @JvmField val owner: Class<*>,
    @JvmField val name: String, @JvmField val signature: String, @JvmField val flags: Int, @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() { call() }

    /** Calls the method and hands back what it returned. */
    fun call(): Any? = owner.getMethod(name).invoke(receiver)
}

// Stand-in for a renamed merged Function0; case 12 cancels the job held in an ObjectRef and clears it.
package androidx.activity

import kotlinx.coroutines.Job

class d_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 12) throw IllegalArgumentException("d_2 case $kind")
        val ref = a as kotlin.jvm.internal.Ref.ObjectRef<Any?>
        (ref.element as Job?)?.cancel()
        ref.element = null
    }
}

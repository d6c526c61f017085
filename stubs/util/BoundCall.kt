// Stand-in for a renamed bound suspend call; case 2 takes the stored metric events from the ACM DAO.
package util

class BoundCall(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? = when (kind) {
        2 -> (target as com.moloco.sdk.acm.db.f_2).takeAll()
        else -> throw UnsupportedOperationException("call $kind")
    }
}

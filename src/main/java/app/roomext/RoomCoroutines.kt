package app.roomext

import android.os.CancellationSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.cancellation.CancellationException

object RoomCoroutines {
    /** Runs a query off the caller's thread; cancelling the caller cancels the query too. */
    @JvmStatic
    suspend fun execute(db: androidx.room.m_2, signal: CancellationSignal, callable: Callable<*>): Any? =
        try {
            withContext(Dispatchers.IO) { callable.call() }
        } catch (e: CancellationException) {
            signal.cancel()
            throw e
        }
}

package androidx.lifecycle

import app.netclient.NetClient
import app.netrequest.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a built request on [client] off the caller's thread. */
class SuspendTaskLambda(private val request: RequestBuilder, private val client: NetClient) {
    suspend fun execute(): Any = withContext(Dispatchers.IO) { client.execute(request) }
}

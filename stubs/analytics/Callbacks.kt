// Stand-ins for Google measurement's renamed upload callbacks.
package analytics

interface UploadResultCallback { fun report(responseCode: Int, error: Throwable?, body: ByteArray?) }

interface NetworkResponseCallback { fun onNetworkResponse(s: String, responseCode: Int, error: Throwable?, responseBody: ByteArray?, map: Map<*, *>?) }

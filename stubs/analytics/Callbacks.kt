// Stand-ins for Google measurement's renamed upload callbacks.
package analytics

interface UploadResultCallback { fun report(i1: Int, t: Throwable?, bArr: ByteArray?) }

interface NetworkResponseCallback { fun onNetworkResponse(s: String, i: Int, th: Throwable?, bArr: ByteArray?, map: Map<*, *>?) }

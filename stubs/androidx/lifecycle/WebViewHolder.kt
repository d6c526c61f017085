// Stand-in for the holder of an ad web view that the MRAID bridge scripts run in.
package androidx.lifecycle

interface WebViewHolder {
    val webView: Any?
}

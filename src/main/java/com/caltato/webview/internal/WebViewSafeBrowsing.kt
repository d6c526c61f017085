/*
 * Opens a network URL in a separate activity: showUrl checks the URL, keeps the callback in a
 * shared field and starts SafeBrowsingActivity with the URL and a configuration as intent extras.
 * The activity stacks a host bar, tinted with the navigation bar color, above a web view, loads
 * the URL and reports OPEN; onDestroy reports CLOSE and clears the shared callback.
 */
package com.caltato.webview.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import com.caltato.webview.GpmSafeBrowsingConfiguration
import com.caltato.webview.GpmWebViewCallback
import com.caltato.webview.GpmWebViewCallbackType
import com.caltato.webview.GpmWebViewErrorCode
import com.caltato.webview.GpmWebViewException

/**
 * Opens a URL in its own activity with a tinted navigation bar showing the page's host, apart from
 * the game's views; OPEN and CLOSE reach the callback.
 */
internal object WebViewSafeBrowsing {
    private const val TAG = "WebViewSafeBrowsing"

    /**
     * Written by showUrl, then read and cleared by SafeBrowsingActivity; a second showUrl before
     * the first activity is destroyed replaces it.
     */
    internal var callback: GpmWebViewCallback? = null

    fun showUrl(activity: Activity, url: String, configuration: GpmSafeBrowsingConfiguration?, callback: GpmWebViewCallback?) {
        // isNetworkUrl accepts only http and https URLs; any other URL gets an INVALID_URL error
        // on OPEN and no activity.
        if (!URLUtil.isNetworkUrl(url)) {
            Logger.w(TAG, "Invalid URL. ($url)")
            callback?.onEvent(GpmWebViewCallbackType.OPEN, null, GpmWebViewException(TAG, GpmWebViewErrorCode.INVALID_URL, "Invalid URL."))
            return
        }
        this.callback = callback
        // A null configuration becomes a default-built one, so the activity's non-null cast of
        // this extra finds a value.
        activity.startActivity(Intent(activity, SafeBrowsingActivity::class.java)
            .putExtra("url", url)
            .putExtra("configuration", configuration ?: GpmSafeBrowsingConfiguration.Builder().build()))
    }
}

class SafeBrowsingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url") ?: ""
        // The cast throws if the configuration extra is absent.
        @Suppress("DEPRECATION")
        val configuration = intent.getSerializableExtra("configuration") as GpmSafeBrowsingConfiguration
        val bar = TextView(this)
        bar.setBackgroundColor(configuration.navigationBarColor)
        bar.text = android.net.Uri.parse(url).host
        val web = WebView(this)
        web.webViewClient = WebViewClient()
        web.settings.javaScriptEnabled = true
        web.loadUrl(url)
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        column.addView(bar, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        // Height 0 with weight 1 gives the web view all the height the bar leaves.
        column.addView(web, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        setContentView(column)
        WebViewSafeBrowsing.callback?.onEvent(GpmWebViewCallbackType.OPEN, url, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Since the callback is cleared right after CLOSE, later events reach no one until the
        // next showUrl.
        WebViewSafeBrowsing.callback?.onEvent(GpmWebViewCallbackType.CLOSE, null, null)
        WebViewSafeBrowsing.callback = null
    }
}

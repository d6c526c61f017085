/*
 * The file-wide suppression covers the deprecated platform Fragment and fragmentManager calls.
 * init adds the fragment on the UI thread. onCreateView reads the configuration and the URL or
 * HTML from the arguments, builds the web view under an optional bar, and starts loading. Each
 * root layout runs applyLayout, which caches pixel bounds. WebViewManager hears OPEN on view
 * creation and closeProcess on destroy.
 */
@file:Suppress("DEPRECATION")

package com.caltato.webview.internal

import android.app.Activity
import android.app.Fragment
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.caltato.webview.GpmWebViewCallbackType
import com.caltato.webview.GpmWebViewConfiguration
import com.caltato.webview.GpmWebViewStyle

/**
 * The in-app web view: a fragment laid over the activity's content, with an optional navigation bar.
 * The POPUP style takes the configuration's position, size and margins; FULLSCREEN starts filling the content.
 * Positions, sizes and margins are percentages of the activity's content; the getters report pixels.
 * WebView state is cached on the UI thread, so the getters may be called from any thread.
 */
internal class WebViewFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroy, after which calls through it do nothing.
     */
    private var webView: WebView? = null
    private var container: LinearLayout? = null
    private var configuration: GpmWebViewConfiguration? = null

    private var position: Pair<Int, Int>? = null
    private var size: Pair<Int, Int>? = null
    private var margins = intArrayOf(0, 0, 0, 0)

    @Volatile private var active = false
    @Volatile private var backEnabled = false
    @Volatile private var forwardEnabled = false
    /**
     * The last applied pixel x, y, width and height, replaced as a whole new array so another
     * thread never reads a half-updated one.
     */
    @Volatile private var bounds = intArrayOf(0, 0, 0, 0)

    /**
     * Arguments are set before the add so onCreateView finds them. executePendingTransactions runs
     * the add at once, and the state-loss commit avoids throwing after the activity has saved its
     * state.
     */
    fun init(activity: Activity, args: Bundle?) {
        arguments = args
        activity.runOnUiThread {
            activity.fragmentManager.beginTransaction().add(android.R.id.content, this, TAG).commitAllowingStateLoss()
            activity.fragmentManager.executePendingTransactions()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments or configuration fall back to Builder defaults, so the style is
        // FULLSCREEN.
        val args = arguments ?: Bundle()
        val config = (args.getSerializable("configuration") as GpmWebViewConfiguration?)
            ?: GpmWebViewConfiguration.Builder().build()
        configuration = config
        // Each group is taken only when its flag is set.
        if (config.style == GpmWebViewStyle.POPUP) {
            if (config.hasPosition) position = config.positionX to config.positionY
            if (config.hasSize) size = config.sizeWidth to config.sizeHeight
            if (config.hasMargins) margins = intArrayOf(config.marginsLeft, config.marginsTop, config.marginsRight, config.marginsBottom)
        }
        activity.requestedOrientation = config.orientation
        if (config.isClearCookie) CookieManager.getInstance().removeAllCookies(null)

        val context = inflater.context
        val web = WebView(context)
        webView = web
        web.setBackgroundColor(config.backgroundColor)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        config.userAgentString?.takeIf { it.isNotEmpty() }?.let { web.settings.userAgentString = it }
        web.settings.setSupportMultipleWindows(config.supportMultipleWindows)
        web.settings.javaScriptCanOpenWindowsAutomatically = config.supportMultipleWindows
        if (config.isClearCache) web.clearCache(true)
        web.webViewClient = Client()
        web.webChromeClient = ChromeClient()
        // Only the back key's release is handled, and then always consumed; every other key event
        // returns false.
        web.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && onBackKey()
        }

        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        if (config.isNavigationBarVisible) column.addView(navigationBar(config), LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        column.addView(web, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        container = column

        val root = FrameLayout(context)
        root.addView(column, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // Every root layout recomputes the params, so the percentages follow changes in the
        // parent's size.
        root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> applyLayout() }

        // Any load type other than the HTML one loads the url argument, an empty string when
        // absent.
        if (args.getString("loadType") == WebViewLoadType.HTML_STRING.value) {
            web.loadDataWithBaseURL(null, args.getString("htmlString") ?: "", "text/html", "UTF-8", null)
        } else {
            web.loadUrl(args.getString("url") ?: "")
        }
        return root
    }

    private fun navigationBar(config: GpmWebViewConfiguration): View {
        val context = activity
        val bar = LinearLayout(context)
        bar.setBackgroundColor(config.navigationBarColor)
        bar.gravity = Gravity.CENTER_VERTICAL
        fun button(text: String, visible: Boolean, onClick: () -> Unit) = Button(context).also {
            it.text = text
            it.visibility = if (visible) View.VISIBLE else View.GONE
            it.setOnClickListener { onClick() }
            bar.addView(it)
        }
        button("<", config.isBackButtonVisible) { goBack() }
        button(">", config.isForwardButtonVisible) { goForward() }
        val title = TextView(context)
        title.text = config.title ?: ""
        title.gravity = Gravity.CENTER
        bar.addView(title, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        button("X", config.isCloseButtonVisible) { closeFragment() }
        return bar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before OPEN is raised, so a handler of OPEN already sees isActive as true.
        active = true
        WebViewManager.raiseCallback(GpmWebViewCallbackType.OPEN, null, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        active = false
        webView?.destroy()
        webView = null
        WebViewManager.closeProcess(null)
    }

    /** Back key: page history first, then the close callback or closing, as configured. */
    private fun onBackKey(): Boolean {
        // All three branches consume the key.
        if (webView?.canGoBack() == true) {
            goBack()
        } else if (configuration?.isBackButtonCloseCallbackUsed == true) {
            WebViewManager.raiseCallback(GpmWebViewCallbackType.BACK_BUTTON_CLOSE, null, null)
        } else {
            closeFragment()
        }
        return true
    }

    /**
     * Worked example on a 1000 by 2000 parent with margins 10, 5, 10, 5 and no position or size:
     * each margin is 100 pixels, width is 1000 - 200 = 800, height is 2000 - 200 = 1800. Division
     * truncates: 33 percent of 333 is 109.
     */
    private fun applyLayout() {
        // Returns early until onCreateView has built the column and it has a parent.
        val column = container ?: return
        val root = column.parent as View? ?: return
        val parentWidth = root.width
        val parentHeight = root.height
        val params = column.layoutParams as FrameLayout.LayoutParams
        val left = parentWidth * margins[0] / 100
        val top = parentHeight * margins[1] / 100
        val right = parentWidth * margins[2] / 100
        val bottom = parentHeight * margins[3] / 100
        // A position adds to the left and top margins rather than replacing them.
        params.leftMargin = left + (position?.let { parentWidth * it.first / 100 } ?: 0)
        params.topMargin = top + (position?.let { parentHeight * it.second / 100 } ?: 0)
        // An explicit size ignores the right and bottom margins.
        params.width = size?.let { parentWidth * it.first / 100 } ?: (parentWidth - left - right)
        params.height = size?.let { parentHeight * it.second / 100 } ?: (parentHeight - top - bottom)
        val next = intArrayOf(params.leftMargin, params.topMargin, params.width, params.height)
        // Params are reassigned only on a change. Setting them requests another layout, which
        // would call back here without end.
        if (!next.contentEquals(bounds)) {
            bounds = next
            column.layoutParams = params
        }
    }

    /**
     * Cached so canGoBack and canGoForward can answer from any thread without touching the web
     * view.
     */
    private fun updateHistory() {
        backEnabled = webView?.canGoBack() ?: false
        forwardEnabled = webView?.canGoForward() ?: false
    }

    /**
     * Runs on the caller's thread; unlike loadUrl, nothing is posted to the UI thread.
     */
    private fun relayout(change: () -> Unit) {
        change()
        applyLayout()
    }

    /**
     * History flags are refreshed here and again when the next page starts.
     */
    fun goBack() {
        webView?.goBack()
        updateHistory()
    }

    fun goForward() {
        webView?.goForward()
        updateHistory()
    }

    fun evaluateJavaScript(script: String) {
        webView?.evaluateJavascript(script, null)
    }

    /**
     * Posted to the UI thread; nothing happens once the fragment has no activity.
     */
    fun loadUrl(url: String) {
        activity?.runOnUiThread { webView?.loadUrl(url) }
    }

    fun setPosition(x: Int, y: Int) = relayout { position = x to y }

    fun setSize(width: Int, height: Int) = relayout { size = width to height }

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) = relayout { margins = intArrayOf(left, top, right, bottom) }

    fun setOrientation(orientation: Int) {
        activity?.requestedOrientation = orientation
    }

    fun isActive() = active

    fun getX() = bounds[0]

    fun getY() = bounds[1]

    fun getWidth() = bounds[2]

    fun getHeight() = bounds[3]

    fun canGoBack() = backEnabled

    fun canGoForward() = forwardEnabled

    /**
     * Posted to the UI thread. Nothing is removed when the fragment has no activity or is no
     * longer added.
     */
    fun closeFragment() {
        val host = activity ?: return
        host.runOnUiThread {
            if (isAdded) host.fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    private inner class Client : WebViewClient() {
        /**
         * Returning true stops the web view from loading the URL;
         * WebViewManager.shouldHandleCustomSchemeForEvent makes that choice.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
            WebViewManager.shouldHandleCustomSchemeForEvent(request.url.toString())

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String) =
            WebViewManager.shouldHandleCustomSchemeForEvent(url)

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = updateHistory()

        override fun onPageFinished(view: WebView, url: String?) {
            updateHistory()
            // Runs after every finished page, so the script is injected again on each navigation.
            configuration?.addJavascript?.takeIf { it.isNotEmpty() }?.let { view.evaluateJavascript(it, null) }
        }
    }

    /** A page's new window opens in this web view. */
    private inner class ChromeClient : WebChromeClient() {
        /**
         * The new window never shows. Its first navigation either goes to the custom-scheme check
         * or loads in the main web view, and then the window is destroyed.
         */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val target = WebView(view.context)
            target.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(window: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    if (!WebViewManager.shouldHandleCustomSchemeForEvent(url)) view.loadUrl(url)
                    window.destroy()
                    return true
                }
            }
            (resultMsg.obj as WebView.WebViewTransport).webView = target
            resultMsg.sendToTarget()
            return true
        }
    }

    companion object {
        private const val TAG = "GpmWebViewFragment"
    }
}

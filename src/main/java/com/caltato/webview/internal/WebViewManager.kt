/*
 * Keeps at most one web view fragment open at a time, along with its event callback and scheme
 * lists, in process-wide singleton state. The show methods check their input, pack a Bundle and
 * pass it to showWebView, which refuses while a fragment is still referenced, then stores the
 * callback and lists, creates the fragment and calls init. Control calls post runnables to the UI
 * thread, while the getters read the fragment directly on the caller's thread. closeProcess clears
 * all state and delivers CLOSE. shouldHandleCustomSchemeForEvent matches URLs against the saved
 * schemes and runs any configured commands.
 */
package com.caltato.webview.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import com.caltato.webview.GpmWebViewCallback
import com.caltato.webview.GpmWebViewCallbackType
import com.caltato.webview.GpmWebViewConfiguration
import com.caltato.webview.GpmWebViewErrorCode
import com.caltato.webview.GpmWebViewException
import java.lang.ref.WeakReference
import java.util.Locale

internal object WebViewManager {

    private const val TAG = "WebViewManager"

    /**
     * Held weakly, so this object does not keep the fragment alive. Once the fragment is
     * collected, webViewFragment returns null and showWebView treats the view as closed.
     * closeProcess also sets this to null explicitly.
     */
    private var webFragment: WeakReference<WebViewFragment>? = null
    private var eventCallback : GpmWebViewCallback? = null

    /**
     * Null means no scheme matching or commands apply. These are set in setSchemeEvent and reset
     * to null by closeProcess.
     */
    private var savedSchemeList: List<String>? = null
    private var savedSchemeCommandList: List<String>? = null

    /**
     * Evaluated on every access, so two reads in a row can give different results if the fragment
     * is collected or closed in between.
     */
    private val webViewFragment: WebViewFragment?
        get() = webFragment?.get()

    /**
     * The fragment is looked up when the runnable runs on the UI thread, not when it is posted. If
     * the view has closed by then, the call does nothing.
     */
    private val goBackRunnable = Runnable {
        webViewFragment?.goBack()
    }

    private val goForwardRunnable = Runnable {
        webViewFragment?.goForward()
    }

    /**
     * Each factory call captures its arguments in a new Runnable, so posts queued back to back
     * keep their own values.
     */
    private val evaluateJavaScriptRunnable: (String) -> Runnable = { jsBridge ->
        Runnable {
            webViewFragment?.evaluateJavaScript(jsBridge)
        }
    }

    private val setPositionRunnable: (Int, Int) -> Runnable = { x, y ->
        Runnable {
            webViewFragment?.setPosition(x, y)
        }
    }

    private val setMarginsRunnable: (Int, Int, Int, Int) -> Runnable = { left, top, right, bottom ->
        Runnable {
            webViewFragment?.setMargins(left, top, right, bottom)
        }
    }

    private val setSizeRunnable: (Int, Int) -> Runnable = { width, height ->
        Runnable {
            webViewFragment?.setSize(width, height)
        }
    }

    private val setOrientationRunnable: (Int) -> Runnable = { orientation ->
        Runnable {
            webViewFragment?.setOrientation(orientation)
        }
    }


    /**
     * A null argument leaves the stored list as it was instead of clearing it. Non-null lists are
     * copied into new ArrayLists, so later changes to the caller's list have no effect here.
     */
    private fun setSchemeEvent(schemeList: List<String>?, schemeCommandList: List<String>?) {
        schemeList?.let {
            savedSchemeList = ArrayList(it)
            savedSchemeList?.forEach {
                Logger.d(TAG,"scheme add : $it")
            }
        }

        schemeCommandList?.let {
            savedSchemeCommandList = ArrayList(it)
            savedSchemeCommandList?.forEach {
                Logger.d(TAG,"schemeCommand add : $it")
            }
        }
    }


    /**
     * The getters run on the calling thread without posting. When no fragment exists they return
     * false or 0.
     */
    fun isActive() : Boolean {
        return webViewFragment?.isActive() ?: false
    }

    fun getX() : Int {
        return webViewFragment?.getX() ?: 0
    }

    fun getY() : Int {
        return webViewFragment?.getY() ?: 0
    }

    fun getWidth() : Int {
        return webViewFragment?.getWidth() ?: 0
    }

    fun getHeight() : Int {
        return webViewFragment?.getHeight() ?: 0
    }

    fun canGoBack(): Boolean {
        return webViewFragment?.canGoBack() ?: false
    }

    fun canGoForward(): Boolean {
        return webViewFragment?.canGoForward() ?: false
    }

    /**
     * The activity is used only for runOnUiThread, which runs the runnable at once if the caller
     * is already on the UI thread.
     */
    fun goBack(activity: Activity) {
        activity.runOnUiThread(goBackRunnable)
    }

    fun goForward(activity: Activity) {
        activity.runOnUiThread(goForwardRunnable)
    }

    fun evaluateJavaScript(activity: Activity, jsBridge: String) {
        activity.runOnUiThread(evaluateJavaScriptRunnable(jsBridge))
    }

    fun setPosition(activity: Activity, x: Int, y: Int) {
        activity.runOnUiThread(setPositionRunnable(x, y))
    }

    fun setMargins(activity: Activity, left: Int, top: Int, right: Int, bottom: Int) {
        activity.runOnUiThread(setMarginsRunnable(left, top, right, bottom))
    }

    fun setSize(activity: Activity, width: Int, height: Int) {
        activity.runOnUiThread(setSizeRunnable(width, height))
    }

    /**
     * Unlike the other setters, this one checks for the fragment before posting and logs a
     * warning. The runnable still checks again when it runs.
     */
    fun setOrientation(activity: Activity, orientation: Int) {
        if (webViewFragment == null) {
            Logger.w(TAG, "WebView instance is null.")
            return
        }

        activity.runOnUiThread(setOrientationRunnable(orientation))
    }



    fun shouldHandleCustomSchemeForEvent(url: String) : Boolean {
        Logger.d(TAG, "shouldHandleCustomScheme : $url")

        savedSchemeList?.forEach { scheme->
            if (url.lowercase(Locale.getDefault()).startsWith(scheme.lowercase(Locale.getDefault()))) {
                eventCallback?.onEvent(GpmWebViewCallbackType.SCHEME, url, null)
                customSchemePostCommand(scheme)
                return true
            }
        }

        return false
    }

    // Each command entry has the form "schemePrefix|command[|argument]".
    private fun customSchemePostCommand(matchedScheme: String) {
        // matchedScheme is the scheme entry that matched, not the full URL, so each command's prefix is
        // compared against that entry. Every command entry whose prefix matches runs, in list
        // order.
        savedSchemeCommandList?.forEach { schemeCommand->
            val commandArray = schemeCommand.split('|')
            if (commandArray.size >= 2 && matchedScheme.startsWith(commandArray[0])) {
                val commandType = commandArray[1]
                // Command types other than the three listed here are ignored.
                when (commandType) {
                    "close" -> {
                        // Both close and executeJavascript need the fragment's activity. If the
                        // fragment has no activity, these commands are skipped without notice.
                        webViewFragment?.activity?.let { activity->
                            close(activity)
                        }
                    }

                    "executeJavascript" -> {
                        if (commandArray.size > 2) {
                            webViewFragment?.activity?.let { activity ->
                                evaluateJavaScript(activity, commandArray[2])
                            }
                        }
                    }

                    "loadUrl" -> {
                        if (commandArray.size > 2) {
                            val newUrl = commandArray[2]
                            // Unlike executeJavascript, this calls the fragment on the current
                            // thread rather than posting to the UI thread.
                            webViewFragment?.loadUrl(newUrl)
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards to the callback stored by showWebView. After closeProcess it does nothing.
     */
    fun raiseCallback(callbackType: GpmWebViewCallbackType, eventString: String?, exception: GpmWebViewException?) {
        eventCallback?.onEvent(callbackType, eventString, exception)
    }

    /**
     * Exceptions, including a failure from startActivity, are caught and logged rather than
     * rethrown, so the caller is never notified.
     */
    fun openWebBrowser(activity: Activity, scheme: String) {
        try {
            val uri = Uri.parse(scheme)
            uri?.let {
                Logger.d(TAG, "openWebBrowser : $scheme")
                val schemeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
                activity.startActivity(schemeIntent)
            } ?: run {
                Logger.w(TAG, "scheme Syntax exception : $scheme")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.w(TAG, "Exception : ${e.message}")
        }
    }

    /**
     * Only asks the fragment to close. The stored callback and lists stay in place until
     * closeProcess runs.
     */
    fun close(activity: Activity) {
        webViewFragment?.closeFragment()
    }

    /**
     * Failures are reported through the callback as OPEN with INVALID_URL instead of being thrown.
     * Because showWebView is never reached on failure, an already open view and its state are not
     * touched.
     */
    fun showUrl(activity: Activity, url: String, configuration: GpmWebViewConfiguration? = null, enableSchemeList: List<String>? = null, callback: GpmWebViewCallback? = null) {
        val isUrl = URLUtil.isNetworkUrl(url)
        if (!isUrl) {
            val msg = "The custom scheme should be started by 'http://' or 'https://'.  ($url)"
            Logger.w(TAG, msg)
            callback?.onEvent(GpmWebViewCallbackType.OPEN, null, GpmWebViewException(TAG, GpmWebViewErrorCode.INVALID_URL, "Invalid URL."))
            return
        }

        val uri = Uri.parse(url)
        if (uri.host.isNullOrEmpty()) {
            val msg = "URL host is empty. ($url)"
            Logger.w(TAG, msg)
            callback?.onEvent(GpmWebViewCallbackType.OPEN, null, GpmWebViewException(TAG, GpmWebViewErrorCode.INVALID_URL, "Invalid URL."))
            return
        }

        // Scheme prefixes come from enableSchemeList, while the commands come from configuration.
        // With no configuration, no commands are saved.
        showWebView(activity, Bundle().apply {
            putString("url", url)
            configuration?.let { putSerializable("configuration", it) }
        }, enableSchemeList, configuration?.schemeCommandList, callback)
    }

    fun showHtmlFile(activity: Activity, url: String, configuration: GpmWebViewConfiguration? = null, enableSchemeList: List<String>? = null, callback: GpmWebViewCallback? = null) {
        // Only paths under the app's asset folder are accepted.
        val isUrl = URLUtil.isAssetUrl(url)
        if (!isUrl) {
            val msg = "The custom scheme should be started by 'file:///android_asset/'.  ($url)"
            Logger.w(TAG, msg)
            callback?.onEvent(GpmWebViewCallbackType.OPEN, null, GpmWebViewException(TAG, GpmWebViewErrorCode.INVALID_URL, "Invalid file path."))
            return
        }

        showWebView(activity, Bundle().apply {
            putString("url", url)
            configuration?.let { putSerializable("configuration", it) }
        }, enableSchemeList, configuration?.schemeCommandList, callback)
    }

    fun showHtmlString(activity: Activity, htmlString: String, configuration: GpmWebViewConfiguration? = null, enableSchemeList: List<String>? = null, callback: GpmWebViewCallback? = null) {
        // Only an empty string is rejected, so a string of whitespace still opens a view.
        if (htmlString.isEmpty()) {
            Logger.w(TAG, "Invalid HTML string.")
            callback?.onEvent(GpmWebViewCallbackType.OPEN, null, GpmWebViewException(TAG, GpmWebViewErrorCode.INVALID_URL, "Invalid HTML string."))
            return
        }

        showWebView(activity, Bundle().apply {
            putString("htmlString", htmlString)
            // Only this path sets loadType. The URL and asset paths pass just "url".
            putString("loadType", WebViewLoadType.HTML_STRING.value)
            configuration?.let { putSerializable("configuration", it) }
        }, enableSchemeList, configuration?.schemeCommandList, callback)
    }

    private fun showWebView(activity: Activity, args: Bundle?, enableSchemeList: List<String>? = null, enableSchemeCommandList: List<String>? = null, callback: GpmWebViewCallback? = null) {
        // An ALREADY_OPEN failure reports only to the new caller's callback. The open view keeps
        // its own callback and scheme lists.
        if (webViewFragment != null) {
            Logger.w(TAG, "WebView already open.")
            callback?.onEvent(GpmWebViewCallbackType.OPEN, null, GpmWebViewException(TAG, GpmWebViewErrorCode.ALREADY_OPEN, "WebView already open."))
            return
        }
        // The callback and lists are stored before the fragment is created and init is called, so
        // any event raised during init finds them in place.
        this.eventCallback = callback
        setSchemeEvent(enableSchemeList, enableSchemeCommandList)
        val fragment = WebViewFragment()
        this.webFragment = WeakReference(fragment)
        fragment.init(activity, args)
    }


    fun closeProcess(exception: GpmWebViewException?) {
        Logger.d(TAG, "closeProcess : $exception")
        // The callback is copied before the fields are cleared so that CLOSE can still be
        // delivered. A second call finds no callback and delivers nothing.
        val callback = this.eventCallback
        // State is cleared before CLOSE is delivered, so a showWebView from the callback passes the
        // already-open check and keeps its own callback and scheme lists.
        this.savedSchemeList = null
        this.savedSchemeCommandList = null
        this.eventCallback = null
        this.webFragment = null
        callback?.let {
            it.onEvent(GpmWebViewCallbackType.CLOSE, null, exception)
        }
    }

}

package com.caltato.webview

import android.app.Activity
import com.caltato.webview.internal.WebViewManager
import com.caltato.webview.internal.WebViewSafeBrowsing

object GpmWebView {
    /**
     * Shows a WebView with a URL.
     *
     * @param activity The activity.
     * @param url The URL to show.
     *
     * @param configuration The WebView's configuration. Defaults to null.
     * @param schemeList URL prefixes whose links are reported as SCHEME events instead of loading. Defaults to null.
     * @param callback The callback to receive event. Defaults to null.
     */
    @JvmStatic
    fun showUrl(
        activity: Activity,
        url: String,
        configuration: GpmWebViewConfiguration? = null,
        schemeList: List<String>? = null,
        callback: GpmWebViewCallback? = null
    ) = WebViewManager.showUrl(activity, url, configuration, schemeList, callback)

    /**
     * Shows a WebView with an html file.
     *
     * @param activity The activity.
     * @param file The file name.
     *
     * @param configuration The WebView's configuration. Defaults to null.
     * @param schemeList URL prefixes whose links are reported as SCHEME events instead of loading. Defaults to null.
     * @param callback The callback to receive event. Defaults to null.
     */
    @JvmStatic
    fun showHtmlFile(
        activity: Activity,
        file: String,
        configuration: GpmWebViewConfiguration? = null,
        schemeList: List<String>? = null,
        callback: GpmWebViewCallback? = null
    ) = WebViewManager.showHtmlFile(activity, file, configuration, schemeList, callback)

    /**
     * Shows a WebView with an HTML string.
     *
     * @param activity The activity.
     * @param html The html to show.
     *
     * @param configuration The WebView's configuration. Defaults to null.
     * @param schemeList URL prefixes whose links are reported as SCHEME events instead of loading. Defaults to null.
     * @param callback The callback to receive event. Defaults to null.
     */
    @JvmStatic
    fun showHtmlString(
        activity: Activity,
        html: String,
        configuration: GpmWebViewConfiguration? = null,
        schemeList: List<String>? = null,
        callback: GpmWebViewCallback? = null
    ) = WebViewManager.showHtmlString(activity, html, configuration, schemeList, callback)

    /**
     * Shows a Safe-Browsing WebView.
     *
     * @param activity The activity.
     * @param url The URL.
     *
     * @param configuration The Safe-Browsing Configuration. Defaults to null.
     * @param callback The callback to receive events. Defaults to null.
     */
    @JvmStatic
    fun showSafeBrowsing(
        activity: Activity,
        url: String,
        configuration: GpmSafeBrowsingConfiguration? = null,
        callback: GpmWebViewCallback? = null
    ) = WebViewSafeBrowsing.showUrl(activity, url, configuration, callback)

    /**
     * Closes the current WebView.
     *
     * @param activity The activity.
     */
    @JvmStatic
    fun close(activity: Activity) = WebViewManager.close(activity)

    /**
     * Sets the position (X,Y) of the WebView (percentage based).
     *
     * @param activity The activity.
     * @param percentX The X percentage value for the position.
     * @param percentY The Y percentage value for the position.
     */
    @JvmStatic
    fun setPosition(
        activity: Activity,
        percentX: Int,
        percentY: Int
    ) = WebViewManager.setPosition(activity, percentX, percentY)

    /**
     * Sets the size of the WebView (percentage based).
     *
     * @param activity The activity.
     * @param percentW The width percentage value for the size.
     * @param percentH The height percentage value for the size.
     */
    @JvmStatic
    fun setSize(
        activity: Activity,
        percentW: Int,
        percentH: Int
    ) = WebViewManager.setSize(activity, percentW, percentH)

    /**
     * Sets the Webview margins (percentage based).
     *
     * @param activity The activity.
     * @param top The top percentage.
     * @param left The Left percentage.
     * @param bottom The bottom percentage.
     * @param right The right percentage.
     */
    @JvmStatic
    fun setMargins(
        activity: Activity,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) = WebViewManager.setMargins(activity, left, top, right, bottom)

    /**
     * Sets the Webview orientation.
     *
     * @param activity The activity.
     * @param orientation The orientation.
     */
    @JvmStatic
    fun setOrientation(
        activity: Activity,
        orientation: Int
    ) = WebViewManager.setOrientation(activity, orientation)

    /**
     * Goes backwards in the WebView Navigation
     *
     * @param activity The activity.
     */
    @JvmStatic
    fun goBack(activity: Activity) = WebViewManager.goBack(activity)

    /**
     * Goes forward in the WebView navigation
     *
     * @param activity The activity.
     */
    @JvmStatic
    fun goForward(activity: Activity) = WebViewManager.goForward(activity)

    /**
     * Executes a JavaScript method within the WebView loaded pages.
     *
     * @param activity The activity.
     * @param script The JavaScript to be executed.
     */
    @JvmStatic
    fun executeJavaScript(activity: Activity, script: String) =
        WebViewManager.evaluateJavaScript(activity, script)

    /**
     * Opens a Web-Browser with a URL
     *
     * @param activity The activity.
     * @param url The URL.
     */
    @JvmStatic
    fun openWebBrowser(activity: Activity, url: String) = WebViewManager.openWebBrowser(activity, url)

    /**
     * Returns whether the WebView can navigate backwards
     *
     * @return True if it can navigate backwards
     */
    @JvmStatic
    fun canGoBack(): Boolean = WebViewManager.canGoBack()


    /**
     * Returns whether the WebView can navigate forwards
     *
     * @return True if it can navigate forwards
     */
    @JvmStatic
    fun canGoForward(): Boolean = WebViewManager.canGoForward()

    /**
     * Returns if the WebView is active
     *
     * @return True if the WebView is active
     */
    @JvmStatic
    val isActive: Boolean
        get() = WebViewManager.isActive()

    /**
     * Get the WebView X position.
     */
    @JvmStatic
    val x: Int
        get() = WebViewManager.getX()

    /**
     * Get the WebView Y position.
     */
    @JvmStatic
    val y: Int
        get() = WebViewManager.getY()

    /**
     * Get the WebView Width.
     */
    @JvmStatic
    val width: Int
        get() = WebViewManager.getWidth()

    /**
     * Get the WebView Height.
     */
    @JvmStatic
    val height: Int
        get() = WebViewManager.getHeight()
}

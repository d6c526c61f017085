/*
 * Every property copies the matching Builder field once, at construction, so later builder changes
 * never reach a built configuration. WebViewFragment reads it from its arguments under the key
 * "configuration" and falls back to Builder defaults when it is absent.
 */
package com.caltato.webview

import android.content.pm.ActivityInfo
import android.graphics.Color
import java.io.Serializable

/**
 * Instances come only from Builder. Serializable lets the configuration travel in the web view's
 * arguments bundle.
 */
class GpmWebViewConfiguration private constructor(builder: Builder) : Serializable {
    /**
     * Only POPUP makes the fragment read the position, size and margin values below; FULLSCREEN
     * ignores them even when their flags are set.
     */
    val style: GpmWebViewStyle = builder.style
    /**
     * An ActivityInfo orientation constant, set on the host activity when the view is created.
     */
    val orientation: Int = builder.orientation
    /**
     * When true, all cookies are removed as the view is created, before the page load starts.
     */
    val isClearCookie: Boolean = builder.isClearCookie
    val isClearCache: Boolean = builder.isClearCache
    val backgroundColor: Int = builder.backgroundColor
    val isNavigationBarVisible: Boolean = builder.isNavigationBarVisible
    val navigationBarColor: Int = builder.navigationBarColor
    /**
     * Shown centred between the forward and close buttons; null shows an empty title.
     */
    val title: String? = builder.title
    val isBackButtonVisible: Boolean = builder.isBackButtonVisible
    val isForwardButtonVisible: Boolean = builder.isForwardButtonVisible
    val isCloseButtonVisible: Boolean = builder.isCloseButtonVisible
    val supportMultipleWindows: Boolean = builder.supportMultipleWindows
    /**
     * Null or empty keeps the web view's default user agent.
     */
    val userAgentString: String? = builder.userAgentString
    /**
     * Run after every finished page load; null or empty runs nothing.
     */
    val addJavascript: String? = builder.addJavascript
    /**
     * Each has flag gates its group: without it the fragment uses no offset, a parent-filling
     * size, or zero margins.
     */
    val hasPosition: Boolean = builder.hasPosition
    /**
     * Percent of the parent content, not pixels: 10 on a 1080-pixel-wide parent shifts 108 pixels.
     */
    val positionX: Int = builder.positionX
    val positionY: Int = builder.positionY
    val hasSize: Boolean = builder.hasSize
    /**
     * Percent as well; an explicit size ignores the right and bottom margins.
     */
    val sizeWidth: Int = builder.sizeWidth
    val sizeHeight: Int = builder.sizeHeight
    val hasMargins: Boolean = builder.hasMargins
    /**
     * Left and right are percent of parent width, top and bottom percent of parent height.
     */
    val marginsLeft: Int = builder.marginsLeft
    val marginsTop: Int = builder.marginsTop
    val marginsRight: Int = builder.marginsRight
    val marginsBottom: Int = builder.marginsBottom
    /**
     * When true, a back key with no page history raises BACK_BUTTON_CLOSE instead of closing the
     * view.
     */
    val isBackButtonCloseCallbackUsed: Boolean = builder.isBackButtonCloseCallbackUsed
    val schemeCommandList: List<String>? = builder.schemeCommandList

    /**
     * The defaults below are what an unset option yields; each setter returns this builder for
     * chaining.
     */
    class Builder {
        internal var style = GpmWebViewStyle.FULLSCREEN
        internal var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        internal var isClearCookie = false
        internal var isClearCache = false
        internal var backgroundColor = Color.WHITE
        internal var isNavigationBarVisible = true
        internal var navigationBarColor = Color.parseColor("#4B96E6")
        internal var title: String? = null
        internal var isBackButtonVisible = true
        internal var isForwardButtonVisible = true
        internal var isCloseButtonVisible = true
        internal var supportMultipleWindows = false
        internal var userAgentString: String? = null
        internal var addJavascript: String? = null
        internal var hasPosition = false
        internal var positionX = 0
        internal var positionY = 0
        internal var hasSize = false
        internal var sizeWidth = 0
        internal var sizeHeight = 0
        internal var hasMargins = false
        internal var marginsLeft = 0
        internal var marginsTop = 0
        internal var marginsRight = 0
        internal var marginsBottom = 0
        internal var isBackButtonCloseCallbackUsed = false
        internal var schemeCommandList: List<String>? = null

        fun style(value: GpmWebViewStyle) = apply { style = value }
        fun orientation(value: Int) = apply { orientation = value }
        fun isClearCookie(value: Boolean) = apply { isClearCookie = value }
        fun isClearCache(value: Boolean) = apply { isClearCache = value }
        fun backgroundColor(value: Int) = apply { backgroundColor = value }
        fun isNavigationBarVisible(value: Boolean) = apply { isNavigationBarVisible = value }
        fun navigationBarColor(value: Int) = apply { navigationBarColor = value }
        fun title(value: String?) = apply { title = value }
        fun isBackButtonVisible(value: Boolean) = apply { isBackButtonVisible = value }
        fun isForwardButtonVisible(value: Boolean) = apply { isForwardButtonVisible = value }
        fun isCloseButtonVisible(value: Boolean) = apply { isCloseButtonVisible = value }
        fun supportMultipleWindows(value: Boolean) = apply { supportMultipleWindows = value }
        fun userAgentString(value: String?) = apply { userAgentString = value }
        fun addJavascript(value: String?) = apply { addJavascript = value }
        fun hasPosition(value: Boolean) = apply { hasPosition = value }
        fun positionX(value: Int) = apply { positionX = value }
        fun positionY(value: Int) = apply { positionY = value }
        fun hasSize(value: Boolean) = apply { hasSize = value }
        fun sizeWidth(value: Int) = apply { sizeWidth = value }
        fun sizeHeight(value: Int) = apply { sizeHeight = value }
        fun hasMargins(value: Boolean) = apply { hasMargins = value }
        fun marginsLeft(value: Int) = apply { marginsLeft = value }
        fun marginsTop(value: Int) = apply { marginsTop = value }
        fun marginsRight(value: Int) = apply { marginsRight = value }
        fun marginsBottom(value: Int) = apply { marginsBottom = value }
        fun isBackButtonCloseCallbackUsed(value: Boolean) = apply { isBackButtonCloseCallbackUsed = value }
        /**
         * Copies the caller's list, so its later edits do not reach the configuration; null stays
         * null.
         */
        fun schemeCommandList(value: List<String>?) = apply { schemeCommandList = value?.let { ArrayList(it) } }

        /**
         * Can be called repeatedly; each call snapshots the fields as they are then.
         */
        fun build() = GpmWebViewConfiguration(this)
    }
}

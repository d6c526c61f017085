package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import android.webkit.WebView
import kotlin.coroutines.Continuation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.a_2

/** Static renderer: loader [b] puts content into web view [c] and reports on [j]. */
class d_2(@JvmField val c: WebView, @JvmField val b: Loader = Loader()) {
    @JvmField val j = kh.b1_2(kotlinx.coroutines.flow.MutableSharedFlow<Any?>(replay = 1))

    open class Loader {
        /** Loads [content] with the model's base URL and emits "loaded" on [events]. */
        open fun a(content: String, model: a_2, webView: Any?, events: Any?, cont: Continuation<*>): Any? = hh.f0.call(cont) {
            (webView as WebView).loadDataWithBaseURL(model.baseUrl, content, "text/html", "UTF-8", null)
            (events as kh.b1_2).f.emit("loaded")
        }
    }
}

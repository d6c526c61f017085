/*
 * Routes ACM log lines to MolocoLogger with a as the tag prefix, so tag Init ends up under
 * Moloco/MolocoACM/Init; f logs the name as a message under Moloco/MolocoACM.
 */
package com.moloco.sdk.acm.services

import com.moloco.sdk.internal.MolocoLogger

/** ACM's internal logger; [c] holds the registered log listeners. */
object b_2 {
    @JvmField val a: String = "MolocoACM"

    @JvmField val c: MutableList<Any?> = mutableListOf()

    @JvmStatic fun b(tag: String, msg: String) = MolocoLogger.debug("$a/$tag", msg)

    @JvmStatic fun h(tag: String, msg: String) = MolocoLogger.info("$a/$tag", msg)

    @JvmStatic fun c(tag: String, msg: String, e: Throwable?, mask: Int) = MolocoLogger.error("$a/$tag", msg, e)

    @JvmStatic fun f(name: String) = MolocoLogger.debug(a, name)
}

package com.moloco.sdk

/** One SDK event to post: where to, and its JSON body. */
class EventPayload(@JvmField val url: String, @JvmField val body: String)

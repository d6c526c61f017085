package com.moloco.sdk.internal.publisher

import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener

/** Tracks the show of one ad for [listener], with the services and shared trackers it reports to. */
class b_2(
    @JvmField val listener: AdShowListener,
    @JvmField val services: com.moloco.sdk.internal.services.p_2,
    @JvmField val events: com.moloco.sdk.internal.services.events.c_2,
    @JvmField val first: Function0<Any?>,
    @JvmField val second: Function0<Any?>,
    @JvmField val shared: com.moloco.sdk.internal.n0_2,
    @JvmField val tracker: com.moloco.sdk.internal.s_2,
    @JvmField val adFormatType: AdFormatType,
    @JvmField val recorder: com.moloco.sdk.acm.recorder.b_2,
    @JvmField val recorderWrapper: de.jm,
    @JvmField val optional: Function0<Any?>?
)

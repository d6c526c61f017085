package com.moloco.sdk.internal.error.crash.delivery

/** How delivering one stored report ended. */
enum class DeliveryOutcome { SENT, FAILED }

package com.moloco.sdk.internal.services

/** Gives the services an ad show needs. */
open class p_2

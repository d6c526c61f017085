package com.moloco.sdk.internal.error.crash.filters

/** The crash pipeline's default filter. */
class DefaultCrashFilter

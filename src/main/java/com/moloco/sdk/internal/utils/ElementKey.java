package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;

/** The key that a CoroutineKeyElement is looked up by in a coroutine context. */
public final class ElementKey implements CoroutineContext.Key<CoroutineKeyElement> {
}

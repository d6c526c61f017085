package com.moloco.sdk.internal.utils;

/** The key that a CoroutineKeyElement is looked up by in a coroutine context. */
public final class ElementKey implements ng.f_2<CoroutineKeyElement> {
}

/*
 * Checks that CoroutineKeyElement acts as a context element under the key it is given. It is found
 * by that key and not by another ElementKey instance, and removing that key leaves an empty
 * context when the element stands alone, or just the Job when the two are combined.
 */
package com.moloco.sdk.internal.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class CoroutineKeyElementTest {
    @Test
    public void elementIsFoundByItsKeyInAContext() {
        ElementKey key = new ElementKey();
        CoroutineKeyElement element = new CoroutineKeyElement(key);
        Job job = JobKt.Job(null);
        CoroutineContext context = element.plus(job);
        assertSame(element, context.get(key));
        assertNull(context.get(new ElementKey()));
        assertSame(EmptyCoroutineContext.INSTANCE, ((CoroutineContext) element).minusKey(key));
        assertSame(job, context.minusKey(key));
    }
}

/*
 * Carries a suspended SdkInitializer.initialize call across its suspension points. It keeps the
 * initializer, the session and config snapshots, the event recorder, the metrics handle, the
 * config loader, the settings store and the last result. invokeSuspend stores the result, sets the
 * label's sign bit and re-enters initialize with this object as its continuation.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.MetricsHandle;
import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.internal.services.ConfigLoader;
import com.moloco.sdk.internal.services.SettingsStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    public SdkInitializer initializer;
    public Object sessionState;
    public Object configSnapshot;
    public EventRecorder recorder;
    public MetricsHandle metrics;
    public ConfigLoader configLoader;
    public SettingsStore settingsStore;
    public Object result;
    public int suspendLabel;
    public final SdkInitializer owner;
    public InitContinuation(SdkInitializer sdkInitializer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.initialize(null, null, null, this);
    }
}

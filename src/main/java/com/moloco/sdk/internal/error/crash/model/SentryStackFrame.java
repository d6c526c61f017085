package com.moloco.sdk.internal.error.crash.model;

/**
 * One stack frame. function, module and inApp are always set; the rest may be null.
 */
@vh.e_2
public final class SentryStackFrame {
    public final String function;
    public final String module;
    public final String filename;
    public final Integer lineno;
    public final Boolean nativeFrame;
    public final boolean inApp;

    public SentryStackFrame(String function, String module, String filename, Integer lineno, Boolean nativeFrame, boolean inApp) {
        this.function = function;
        this.module = module;
        this.filename = filename;
        this.lineno = lineno;
        this.nativeFrame = nativeFrame;
        this.inApp = inApp;
    }
}

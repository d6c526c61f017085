/*
 * Abstract base for rendering errors: a message plus flags saying whether the error is fatal and
 * whether it is reportable.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

import com.moloco.sdk.service_locator.LocatorInitializer;

public abstract class RenderingError {

    public static final kotlin.Lazy<Object> cachedSerializer;

    public final boolean fatal;
    public final boolean reportable;

    public final String message;

    static {
        LocatorInitializer initializer = new LocatorInitializer(23);
        // The lazy delegate runs the initializer only on the first read of its value, not when the
        // class loads.
        cachedSerializer = kotlin.LazyKt.lazy(initializer);
    }

    public RenderingError(String message, boolean fatal, boolean reportable) {
        this.message = message;
        this.fatal = fatal;
        this.reportable = reportable;
    }

    public String getMessage() {
        return this.message;
    }
}

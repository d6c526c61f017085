// Stand-in for a handler-backed Executor (renamed).
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public class i0_2 implements Executor {
    private final Handler handler;

    public i0_2(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

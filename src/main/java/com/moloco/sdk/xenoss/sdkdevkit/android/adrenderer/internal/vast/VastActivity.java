package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The VAST fullscreen activity; the statics carry what the show hands to it before it starts. It stands in for the
 * renderer's host: a plain placeholder names the ad's media file, and its close button calls the close callback
 * (i_2) and finishes it. The show waits on closed, which completes when the activity finishes.
 */
public class VastActivity extends Activity {
    public static WeakReference<Activity> f = new WeakReference<>(null);
    public static Object g;
    public static Object h;
    public static Object i_2;
    public static Object k;
    public static Object l;
    public static CompletableDeferred<Unit> closed = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f = new WeakReference<>(this);
        TextView media = new TextView(this);
        if (g != null) {
            media.setText(((a_2) g).a.b.getName());
        }
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> {
            if (i_2 != null) {
                ((Function0<?>) i_2).invoke();
            }
            finish();
        });
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(media);
        column.addView(close);
        setContentView(column);
    }

    @Override
    public void finish() {
        super.finish();
        closed.complete(Unit.INSTANCE);
    }
}

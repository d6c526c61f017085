/*
 * Keeps a playback position in one of two modes, chosen by the constructor and sharing the same
 * fields. With a preference owner and key, it loads a saved position once and writes new ones back
 * to shared preferences. With a clock, after start it adds real time elapsed since the anchor,
 * scaled by the playback parameters, to positionUs.
 */
package app.audio;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Objects;

public final class PersistedClock implements j9.k_2 {
    // Either a cached preference value or the moment the clock was last anchored.
    public long anchorTimeMs;
    // Either the preference key or the underlying clock.
    public final Object key;
    public long positionUs;
    // Either the preference owner or the current playback parameters.
    public Object store;
    public boolean started;

    public PersistedClock(PreferenceOwner store, String key, long startPositionUs) {
        Objects.requireNonNull(store);
        this.store = store;
        ia.g0_2.e(key);
        this.key = key;
        this.positionUs = startPositionUs;
    }

    public PersistedClock(j9.s_2 defaultClock) {
        this.key = defaultClock;
        this.store = t7.m1_2.d;
    }

    @Override
    public final void a(t7.m1_2 parameters) {
        // Folds the time elapsed so far into positionUs at the old speed; without this, the whole
        // span since the anchor would be rescaled by the new parameters.
        if (this.started) {
            setPositionUs(getPositionUs());
        }
        this.store = parameters;
    }

    @Override
    public final long getPositionUs() {
        long base = this.positionUs;
        if (!this.started) {
            return base;
        }
        ((j9.s_2) this.key).getClass();
        long elapsedSinceAnchorMs = SystemClock.elapsedRealtime() - this.anchorTimeMs;
        t7.m1_2 parameters = (t7.m1_2) this.store;
        // Example: base 1,000,000, 200 elapsed and a speed other than 1.0f with c equal to 1,500
        // gives 1,300,000.
        return (parameters.a == 1.0f ? j9.w_2.y(elapsedSinceAnchorMs) : elapsedSinceAnchorMs * parameters.c) + base;
    }

    @Override
    public final t7.m1_2 getPlaybackParameters() {
        return (t7.m1_2) this.store;
    }

    public final long getSavedPositionUs() {
        // Loads the stored value only on the first call, defaulting to the start position, then
        // returns the cached value.
        if (!this.started) {
            this.started = true;
            PreferenceOwner owner = (PreferenceOwner) this.store;
            this.anchorTimeMs = owner.getPreferences().getLong((String) this.key, this.positionUs);
        }
        return this.anchorTimeMs;
    }

    public final void savePositionUs(long value) {
        SharedPreferences.Editor edit = ((PreferenceOwner) this.store).getPreferences().edit();
        edit.putLong((String) this.key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
        this.anchorTimeMs = value;
    }

    public final void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
        if (this.started) {
            ((j9.s_2) this.key).getClass();
            this.anchorTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public final void start() {
        if (!this.started) {
            ((j9.s_2) this.key).getClass();
            this.anchorTimeMs = SystemClock.elapsedRealtime();
            this.started = true;
        }
    }
}

/*
 * Holds the ad entries for one configuration together with the requester, storage, timer and
 * application context built around them. releaseEntries tears down every entry in the list and
 * then queues one cleanup task. getMatchedValue maps the stored key onto a value from the config's
 * settings and caches the result in the shared AdConfig. copyItems hands out snapshots of the
 * entry list, and wrapChain turns entries linked by key in the config map into nested wrappers.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.audio.SortComparator;

public final class AdItemManager {
    public final AdConfig config;
    public Callback callback;
    /**
     * Raw list of AdEntry objects, as releaseEntries casts each element; it is created empty and
     * never replaced.
     */
    public final ArrayList items;
    public final Requester requester;
    public final Context appContext;
    public final AdStorage storage;
    public final Timer timer;

    public AdItemManager(Context context, AdConfig config, Timer timer, Requester requester, AdStorage storage) {
        this.config = config;
        this.timer = timer;
        this.requester = requester;
        this.storage = storage;
        // Keeps the application context instead of the passed one, so the manager does not hold a
        // context that may end sooner.
        this.appContext = context.getApplicationContext();
        this.items = new ArrayList();
    }

    /**
     * Frees each entry in place without removing it, so items keeps the same entries afterwards,
     * each with ref, state and data set to null.
     */
    public final void releaseEntries() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            AdEntry entry = (AdEntry) it.next();
            // Queues three steps for the entry's task with the codes 2, 0 and 1, handed to the
            // executor in that order.
            TaskExecutor.execute(new TaskStep(entry.task, 2));
            TaskExecutor.execute(new TaskStep(entry.task, 0));
            TaskExecutor.execute(new TaskStep(entry.task, 1));
            if (entry.ref != null) {
                ConfigRegistry registry = ConfigRegistry.getInstance();
                // Removes the ref while holding the registry singleton's monitor; the ref is then
                // set to null so a second release skips this block.
                synchronized (registry) {
                    registry.refs.remove(entry.ref);
                }
                entry.ref = null;
            }
            if (entry.state != null) {
                entry.state.cancel();
                entry.state = null;
            }
            entry.data = null;
        }
        // Queued once after the loop, even when items is empty.
        TaskExecutor.execute(new CleanupTask(this, 0));
    }

    /**
     * Returns null when the stored key is empty or equals either fog-decoded sentinel; otherwise
     * picks a value from the settings object and caches it.
     */
    public final String getMatchedValue() {
        String storedKey = this.storage.getStoredKey();
        if (TextUtils.isEmpty(storedKey) || StringFog.decrypt("", "").equals(storedKey) || StringFog.decrypt("", "").equals(storedKey)) {
            return null;
        }
        String currentKey = this.storage.getStoredKey();
        AdConfig config = this.config;
        // Once cachedValue is non-null the stored key is not consulted again, so a changed key
        // keeps the old result for this config.
        if (config.cachedValue == null) {
            JSONObject settingsJson = config.json.optJSONObject(AdConfig.SETTINGS_KEY);
            LinkedHashMap settings = null;
            if (settingsJson != null) {
                settings = new LinkedHashMap<>();
                Iterator<String> keysIterator = settingsJson.keys();
                while (keysIterator.hasNext()) {
                    String key = keysIterator.next();
                    settings.put(key, settingsJson.optString(key, null));
                }
            }
            if (settings != null) {
                ArrayList sortedKeys = new ArrayList(settings.keySet());
                // Keys are ordered by SortComparator(8) before matching, because the loop keeps
                // the last match in that order.
                Collections.sort(sortedKeys, new SortComparator(8));
                String matched = null;
                for (Object item : sortedKeys) {
                    String settingKey = (String) item;
                    // Each key with compare(currentKey, key) >= 0 overwrites matched; with sorted
                    // keys A, B, C where only A and B pass, B's value wins.
                    if (JsonUtils.compare(currentKey, settingKey) >= 0) {
                        matched = (String) settings.get(settingKey);
                    }
                }
                // Only reached when the settings object exists; a null match is stored as null, so
                // the next call computes it again.
                config.cachedValue = matched;
            }
        }
        return config.cachedValue;
    }

    /**
     * Returns a new list each call, so callers can iterate or change it without touching items;
     * the lock covers only the copy.
     */
    public final synchronized ArrayList copyItems() {
        if (items != null) {
            return new ArrayList(items);
        }
        return new ArrayList<>();
    }

    /**
     * Builds a wrapper with code 10 for path whose tail is the wrapper for the link found under
     * path.key in the config map, ending when a lookup gives null; the links must not form a cycle
     * or the recursion never ends.
     */
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2 wrapChain(ChainLink path) {
        if (path != null) {
            return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2(10, path, wrapChain((ChainLink) this.config.getMap().get(path.key)));
        }
        return null;
    }
}

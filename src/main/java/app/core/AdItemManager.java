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
    public final ArrayList items;
    public final Requester requester;
    public final Context appContext;
    public final AdStorage storage;
    public final Timer timer;

    public AdItemManager(Context context, AdConfig appInfo, Timer networkProcessor, Requester adLoader, AdStorage adRegistry) {
        this.config = appInfo;
        this.timer = networkProcessor;
        this.requester = adLoader;
        this.storage = adRegistry;
        this.appContext = context.getApplicationContext();
        this.items = new ArrayList();
    }

    public final void releaseEntries() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            AdEntry entry = (AdEntry) it.next();
            TaskExecutor.execute(new TaskStep(entry.task, 2));
            TaskExecutor.execute(new TaskStep(entry.task, 0));
            TaskExecutor.execute(new TaskStep(entry.task, 1));
            if (entry.ref != null) {
                ConfigRegistry registry = ConfigRegistry.getInstance();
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
        TaskExecutor.execute(new CleanupTask(this, 0));
    }

    public final String getMatchedValue() {
        String storedKey = this.storage.getStoredKey();
        if (TextUtils.isEmpty(storedKey) || StringFog.decrypt("", "").equals(storedKey) || StringFog.decrypt("", "").equals(storedKey)) {
            return null;
        }
        String storedKey2 = this.storage.getStoredKey();
        AdConfig appInfo = this.config;
        if (appInfo.cachedValue == null) {
            JSONObject optJSONObject = appInfo.json.optJSONObject(AdConfig.SETTINGS_KEY);
            LinkedHashMap hashMap = null;
            if (optJSONObject != null) {
                hashMap = new LinkedHashMap<>();
                Iterator<String> keysIterator = optJSONObject.keys();
                while (keysIterator.hasNext()) {
                    String key = keysIterator.next();
                    hashMap.put(key, optJSONObject.optString(key, null));
                }
            }
            if (hashMap != null) {
                ArrayList list = new ArrayList(hashMap.keySet());
                Collections.sort(list, new SortComparator(8));
                String str2 = null;
                for (Object item : list) {
                    String key2 = (String) item;
                    if (JsonUtils.compare(storedKey2, key2) >= 0) {
                        str2 = (String) hashMap.get(key2);
                    }
                }
                appInfo.cachedValue = str2;
            }
        }
        return appInfo.cachedValue;
    }

    public final synchronized ArrayList copyItems() {
        if (items != null) {
            return new ArrayList(items);
        }
        return new ArrayList<>();
    }

    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2 wrapChain(ChainLink path) {
        if (path != null) {
            return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2(10, path, wrapChain((ChainLink) this.config.getMap().get(path.key)));
        }
        return null;
    }
}

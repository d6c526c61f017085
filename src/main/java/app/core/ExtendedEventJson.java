/*
 * Extends the base event JSON with timing, placement, user and device fields. buildPayload takes
 * the wall clock and uptime together, lets the base class build the payload, then replaces the
 * base TIMESTAMP with a matched pair of wall-clock and uptime values. It adds placement id, slot
 * index, mode, user info and optional user id and events, and appends device info through
 * putDeviceInfo when appInfo is set. The constructor starts a HandlerThread for each instance and
 * binds handler to its looper.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExtendedEventJson extends EventJsonBase {
    public static final String TAG = StringFog.decrypt("", "");
    public final int slotIndex;
    public final Handler handler;
    /**
     * 0 stands for an unset mode; buildPayload reports it as 1.
     */
    public int mode;
    public final String placementId;
    public int state;

    public ExtendedEventJson(Context context, EventSettings settings, int slotIndex, String placementId, long serverTime) {
        super(context, settings, serverTime);
        this.slotIndex = slotIndex;
        this.mode = 0;
        this.state = 1;
        this.placementId = placementId;
        // A new thread is started for every instance, so each object owns its own looper.
        HandlerThread thread = new HandlerThread(StringFog.decrypt("", ""));
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    @Override
    public final JSONObject buildPayload(JSONObject event, boolean metadata, boolean appInfo, boolean userInfo) throws JSONException {
        long currentSysTime;
        long currentUptime;
        // Reads wall time and uptime under the lock so the two values describe the same moment as
        // nearly as possible.
        synchronized (this) {
            // static read kept for class initialization
            String constant = SdkConstants.VALUE;
            Calendar calendar = Calendar.getInstance();
            currentSysTime = calendar.getTimeInMillis();
            currentUptime = SystemClock.elapsedRealtime();
        }
        JSONObject payload = super.buildPayload(event, metadata, appInfo, userInfo);
        try {
            // A missing or zero TIMESTAMP gives 0, which skips the back-projection and reports the
            // current pair instead.
            long initSysTime = payload.optLong(PayloadKeys.TIMESTAMP);
            payload.remove(PayloadKeys.TIMESTAMP);
            if (initSysTime != 0) {
                long diff = currentSysTime - initSysTime;
                // Projects the uptime at the base timestamp: with current wall 10000, uptime 5000
                // and base time 9000, diff is 1000 and the derived uptime is 4000.
                long calculatedInitUptime = currentUptime - diff;
                // The current pair goes under separate keys before the base-time pair is written
                // below.
                payload.put(StringFog.decrypt("", ""), currentSysTime);
                payload.put(StringFog.decrypt("", ""), currentUptime);
                currentUptime = calculatedInitUptime;
                currentSysTime = initSysTime;
            }
            payload.put(StringFog.decrypt("", ""), currentSysTime);
            payload.put(StringFog.decrypt("", ""), currentUptime);
            payload.put(StringFog.decrypt("", ""), this.placementId);
            payload.put(StringFog.decrypt("", ""), this.slotIndex);
            // Mode 0 is sent as 1; any other mode is sent unchanged.
            payload.put(StringFog.decrypt("", ""), this.mode == 0 ? 1 : this.mode);
            if (AppState.getInstance().isEnabled()) {
                payload.put(StringFog.decrypt("", ""), true);
            }
            payload.put(StringFog.decrypt("", ""), AppState.getInstance().getUserInfo());
            androidx.compose.ui.platform.c_2 userData = AppState.getInstance().userData;
            if (userData != null) {
                JSONObject userJson;
                // The user JSON is read under the userData monitor, and read again the same way
                // before the events lookup.
                synchronized (userData) {
                    userJson = (JSONObject) userData.a;
                }
                String userId = userJson.optString(ApiKeys.USER_ID);
                // The user id is only added when non-empty, so an absent or blank id leaves the
                // key out.
                if (!TextUtils.isEmpty(userId)) {
                    payload.put(StringFog.decrypt("", ""), userId);
                }
                JSONObject userJson2;
                synchronized (userData) {
                    userJson2 = (JSONObject) userData.a;
                }
                JSONArray events = userJson2.optJSONArray(ApiKeys.EVENTS);
                if (events != null) {
                    payload.put(StringFog.decrypt("", ""), events);
                }
            }
            if (appInfo) {
                putDeviceInfo(payload);
            }
        } catch (JSONException e) {
            Logger.log(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
        return payload;
    }

    /**
     * Takes the device snapshot reference under the DeviceState lock, then builds its JSON outside
     * that lock.
     */
    public final synchronized void putDeviceInfo(JSONObject event) {
        DeviceInfo snapshot;
        DeviceState deviceState = DeviceState.getInstance();
        synchronized (deviceState) {
            snapshot = deviceState.info;
        }
        JSONObject info = DeviceJson.build(snapshot.data, snapshot.width, snapshot.height, snapshot.scale);
        try {
            event.put(StringFog.decrypt("", ""), info);
        } catch (JSONException e) {
            Logger.log(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }
}

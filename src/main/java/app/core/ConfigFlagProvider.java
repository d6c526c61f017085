/*
 * Serves measurement configuration flags through one class, returning a Boolean, String, Integer
 * or Long. Each shared instance carries a typeId, and get() switches on it to choose which flag to
 * read. Most cases touch a shared flag registry, then ask a flag factory for a named flag with a
 * default value and return that flag's current value. The class also implements FlagSource,
 * EventHandler and Supplier: reset and handleEvent do nothing, and matchesString only checks the
 * type of an event value.
 */
package app.core;

import android.os.Looper;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;

import java.util.List;

import app.audio.FlagValues;
import app.audio.Supplier;
import app.support.EventHandler;

public final class ConfigFlagProvider implements FlagSource, EventHandler, Supplier {
    // Shared instances, one per flag
    public static final ConfigFlagProvider booleanFlagOne = new ConfigFlagProvider(4);
    public static final ConfigFlagProvider booleanFlagTwo = new ConfigFlagProvider(5);
    public static final ConfigFlagProvider booleanFlagThree = new ConfigFlagProvider(6);
    public static final ConfigFlagProvider campaignTriggerInfo = new ConfigFlagProvider(7);
    public static final ConfigFlagProvider stringFlagEight = new ConfigFlagProvider(8);
    public static final ConfigFlagProvider stringFlagNine = new ConfigFlagProvider(9);

    /**
     * The constants from here on use typeIds 10 through 29; each of 10 to 28 has its own case in
     * get(), and 29 reaches the default branch.
     */
    public static final ConfigFlagProvider uploadMaxPublicEvents = new ConfigFlagProvider(10);
    public static final ConfigFlagProvider uploadMaxRealtimeEvents = new ConfigFlagProvider(11);
    public static final ConfigFlagProvider uploadUrl = new ConfigFlagProvider(12);
    public static final ConfigFlagProvider sgtmAppsList = new ConfigFlagProvider(13);
    public static final ConfigFlagProvider sgtmRetryInterval = new ConfigFlagProvider(14);
    public static final ConfigFlagProvider sgtmRetryMaxWait = new ConfigFlagProvider(15);
    public static final ConfigFlagProvider sgtmBatchRetryMaxWait = new ConfigFlagProvider(16);
    public static final ConfigFlagProvider sgtmMaxQueuedBatches = new ConfigFlagProvider(17);
    public static final ConfigFlagProvider sgtmMinDelayAfterStartup = new ConfigFlagProvider(18);
    public static final ConfigFlagProvider sgtmMinDelayAfterBackground = new ConfigFlagProvider(19);
    public static final ConfigFlagProvider configCacheTime = new ConfigFlagProvider(20);
    public static final ConfigFlagProvider uploadWindowInterval = new ConfigFlagProvider(21);
    public static final ConfigFlagProvider realtimeUploadInterval = new ConfigFlagProvider(22);
    public static final ConfigFlagProvider uploadMinimumDelay = new ConfigFlagProvider(23);
    public static final ConfigFlagProvider staleDataDeletionInterval = new ConfigFlagProvider(24);
    public static final ConfigFlagProvider initialUploadDelay = new ConfigFlagProvider(25);
    public static final ConfigFlagProvider uploadRetryTime = new ConfigFlagProvider(26);
    public static final ConfigFlagProvider uploadMaxQueueTime = new ConfigFlagProvider(27);
    public static final ConfigFlagProvider maxCurrencyTracked = new ConfigFlagProvider(28);
    public static final ConfigFlagProvider idleDisconnectMillis = new ConfigFlagProvider(29);

    /**
     * Picks the flag get() reads; the constructor accepts any int, and values without a case fall
     * to the default branch.
     */
    public final int typeId;

    public ConfigFlagProvider(int typeId) {
        this.typeId = typeId;
    }

    /**
     * True only when called on the main thread; a thread without a Looper gets null from myLooper
     * and so returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Checks only the type of the event value; a null value fails instanceof and gives false.
     */
    @Override
    public boolean matchesString(EventData s) {
        return s.getValue() instanceof String;
    }

    /**
     * Left empty, so resetting this provider has no effect.
     */
    @Override
    public void reset() {
    }

    /**
     * Ignores every state and argument.
     */
    @Override
    public void handleEvent(int state, Object argument) {
    }

    /**
     * Each call reads the flag anew, so a changed flag shows up on the next call; the shared
     * instances hold no cached value.
     */
    @Override
    public Object get() {
        switch (typeId) {
            // Unboxes the stored Boolean and boxes it again, so a null flag value would throw
            // NullPointerException here.
            case 4:
                Object obj = n3_2.b.a.a;
                return Boolean.valueOf(((Boolean) p3_2.a.get()).booleanValue());

            case 5:
                Object obj1 = q3.b.a.a;
                return Boolean.valueOf(((Boolean) r3_2.a.get()).booleanValue());

            case 6:
                Object obj4 = a4_2.b.a.a;
                return Boolean.valueOf(((Boolean) b4_2.a.get()).booleanValue());

            // Reads a String flag named for campaign parameter triggering, with a comma-separated
            // list of parameter names as its default.
            case 7:
                List list1 = FlagValues.values;
                j3_2.b.get();
                return (String) k3_2.a.h(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();

            case 8:
                List list2 = FlagValues.values;
                Object obj2 = s3_2.b.a.a;
                return (String) t3_2.a.get();

            case 9:
                List list3 = FlagValues.values;
                Object obj5 = s3_2.b.a.a;
                return (String) t3_2.c.get();

            case 10:
                List list4 = FlagValues.values;
                j3_2.b.get();
                // The (int) cast keeps only the low 32 bits of the Long, so a flag above
                // Integer.MAX_VALUE would wrap; 50000 is the default passed with the flag name.
                return Integer.valueOf((int) ((Long) k3_2.a.f(72, 50000L, "measurement.upload.max_public_events_per_day").get()).longValue());

            case 11:
                List list5 = FlagValues.values;
                j3_2.b.get();
                return Integer.valueOf((int) ((Long) k3_2.a.f(74, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue());

            case 12:
                List list6 = FlagValues.values;
                j3_2.b.get();
                return (String) k3_2.a.h(78, "measurement.upload.url", "https://app-measurement.com/a").get();

            case 13:
                List list7 = FlagValues.values;
                j3_2.b.get();
                return (String) k3_2.a.h(44, "measurement.sgtm.service_upload_apps_list", "").get();

            case 14:
                List list8 = FlagValues.values;
                j3_2.b.get();
                // Returns the Long as is, unlike the Integer cases; the default passed is 600000.
                return (Long) k3_2.a.f(51, 600000L, "measurement.sgtm.upload.retry_interval").get();

            case 15:
                List list9 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(52, 21600000L, "measurement.sgtm.upload.retry_max_wait").get();

            case 16:
                List list10 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(43, 21600000L, "measurement.sgtm.batch.retry_max_wait").get();

            case 17:
                List list11 = FlagValues.values;
                j3_2.b.get();
                // Narrowed to Integer like cases 10, 11 and 28; the default is 5000.
                return Integer.valueOf((int) ((Long) k3_2.a.f(47, 5000L, "measurement.sgtm.upload.max_queued_batches").get()).longValue());

            case 18:
                List list12 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(50, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();

            case 19:
                List list13 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(48, 600000L, "measurement.sgtm.upload.min_delay_after_background").get();

            case 20:
                List list14 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(5, 86400000L, "measurement.config.cache_time").get();

            case 21:
                List list15 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(79, 3600000L, "measurement.upload.window_interval").get();

            case 22:
                List list16 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(33, 10000L, "measurement.upload.realtime_upload_interval").get();

            case 23:
                List list17 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(28, 500L, "measurement.upload.minimum_delay").get();

            case 24:
                List list18 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(53, 86400000L, "measurement.upload.stale_data_deletion_interval").get();

            case 25:
                List list19 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(64, 15000L, "measurement.upload.initial_upload_delay_time").get();

            case 26:
                List list20 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(77, 1800000L, "measurement.upload.retry_time").get();

            case 27:
                List list21 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(73, 518400000L, "measurement.upload.max_queue_time").get();

            case 28:
                List list22 = FlagValues.values;
                j3_2.b.get();
                return Integer.valueOf((int) ((Long) k3_2.a.f(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get()).longValue());

            // Taken for typeId 29 and for any id outside 4 to 28, returning the idle-disconnect
            // flag with a default of 5000.
            default:
                List list23 = FlagValues.values;
                j3_2.b.get();
                return (Long) k3_2.a.f(36, 5000L, "measurement.service_client.idle_disconnect_millis").get();
        }
    }
}

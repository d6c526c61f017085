/*
 * Bundles many unrelated callbacks into one class, and the integer kind chosen at construction
 * picks the behaviour of get() and createContainer(). All other interface methods ignore kind, so
 * any instance serves them the same way. The static helpers parse native-ad asset and tracker JSON
 * arrays, build the crash-report database once and share it, strip request bodies, merge lists and
 * build a default crash policy. The three shared static instances differ only in kind. Callers can
 * use them instead of constructing new helpers.
 */
package app.audio;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.webkit.WebChromeClient;

import app.callbacks.Callback;
import app.collections.EmptyLists;
import app.collections.ListAppends;
import app.collections.SizeHints;
import app.common.ValueSupplier;
import app.core.FieldHandle;
import app.core.FlagSource;
import app.crash.StackTraceTrimmer;
import app.db.DatabaseBuilders;
import app.errors.ErrorHandler;
import app.errors.WrappedError;
import app.hsdp.HsdpService;
import app.hsdp.HsdpServiceProxy;
import app.hsdp.HsdpServiceStub;
import app.http.HttpMessage;
import app.http.HttpMessageBuilder;
import app.json.ObjectFactory;
import app.json.OrderedMap;
import app.settings.CrashSettings;
import app.settings.SettingsTransform;
import app.text.MarkedText;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.t9_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompositeHelper implements BinderAdapter, androidx.lifecycle.w0_2, ObjectFactory, SuccessContinuation,
        Callback, FlagSource, SettingsTransform, ErrorHandler, StackTraceTrimmer, ValueSupplier {
    /**
     * Only get() and createContainer() read this value. get() treats 0 apart from every other
     * value. createContainer() gives 7, 8 and 9 their own containers and falls back to ArrayList
     * for the rest.
     */
    public final int kind;
    public static final CompositeHelper booleanFlagSupplier = new CompositeHelper(0);
    public static final CompositeHelper defaultFlagSupplier = new CompositeHelper(1);
    /**
     * Kind 12 matches no createContainer() case, so this instance yields a new ArrayList, and
     * get() takes its default branch.
     */
    public static final CompositeHelper collectionFactory = new CompositeHelper(12);

    public CompositeHelper(int kind) {
  this.kind = kind;
  }

    @Override
    public Object get() {
        // Kind 0 reads one flag holder and every other kind reads the second. The Boolean read is
        // unboxed and boxed again, so a null stored value throws NullPointerException here.
        switch (this.kind) {
            case 0:
                com.google.android.gms.internal.measurement.i4_2 flags = (com.google.android.gms.internal.measurement.i4_2) com.google.android.gms.internal.measurement.g4_2.b.a.a;
                return Boolean.valueOf((Boolean) com.google.android.gms.internal.measurement.i4_2.a.get());
            default:
                com.google.android.gms.internal.measurement.w4_2 otherFlags = (com.google.android.gms.internal.measurement.w4_2) com.google.android.gms.internal.measurement.v4_2.b.a.a;
                return Boolean.valueOf((Boolean) com.google.android.gms.internal.measurement.w4_2.a.get());
        }
    }

    // Rethrows any throwable without wrapping it in a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(x)" so the compiler
        // sees that path end.
        throw (T) throwable;
    }

    @Override
    public Object throwUnchecked(WrappedError error) {
        // Throws the error, catches it and rethrows it through sneakyThrow. The method never
        // returns normally, and the same error object reaches the caller.
        try {
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Keeps the first and last 512 frames of overly long stack traces.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] steArray) {
        // Arrays of up to 1024 frames come back as the same array. For 1500 frames, slots 0–511
        // get frames 0–511 and slots 512–1023 get frames 988–1499, dropping the middle.
        if (steArray.length <= 1024) {
            return steArray;
        }
        StackTraceElement[] truncated = new StackTraceElement[1024];
        System.arraycopy(steArray, 0, truncated, 0, 512);
        System.arraycopy(steArray, steArray.length - 512, truncated, 512, 512);
        return truncated;
    }

    @Override
    public Task then(Object obj) {
        Map map = (Map) obj;
        int i = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Tasks.forResult(null);
    }

    @Override
    public androidx.lifecycle.t0_2 g(Class cls) {
        return new androidx.fragment.app.i1_2(true);
    }

    /**
     * Only MarkedText instances and their subclasses count; null gives false.
     */
    public boolean isCustomSequence(CharSequence charSequence) {
        return charSequence instanceof MarkedText;
    }

    @Override
    public Object asHsdpInterface(IBinder iBinder) {
        int i = HsdpServiceStub.marker;
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
        if (localInterface instanceof HsdpService) {
            return localInterface;
        }
        return new HsdpServiceProxy(iBinder, "com.google.android.play.core.hsdp.protocol.IHsdpService", 4);
    }

    @Override
    public CrashSettings fromJson(CompositeHelper helper, JSONObject object) {
        return createDefaultPolicy(helper);
    }

    @Override
    public boolean isWebViewClass(FieldHandle handle) {
        return WebChromeClient.class.equals(handle.field.getType());
    }

    // Returns true when the header is not a hop-by-hop header.
    public static boolean isHopByHopHeader(String headerName) {
        return ("Connection".equalsIgnoreCase(headerName) || "Keep-Alive".equalsIgnoreCase(headerName) || "Proxy-Authenticate".equalsIgnoreCase(headerName) || "Proxy-Authorization".equalsIgnoreCase(headerName) || "TE".equalsIgnoreCase(headerName) || "Trailers".equalsIgnoreCase(headerName) || "Transfer-Encoding".equalsIgnoreCase(headerName) || "Upgrade".equalsIgnoreCase(headerName)) ? false : true;
    }

    @Override
    public Object createContainer() {
        switch (this.kind) {
            case 7:
                return new TreeMap();
            case 8:
                return new OrderedMap();
            case 9:
                return new LinkedHashSet();
            default:
                return new ArrayList();
        }
    }

    /**
     * Null lists count as empty. The result is always a new list, with first's items before
     * second's.
     */
    public static ArrayList mergeLists(List first, List second) {
        ArrayList merged = new ArrayList();
        if (first != null) {
            ListAppends.addAll(first, merged);
        }
        if (second != null) {
            ListAppends.addAll(second, merged);
        }
        return merged;
    }

    public CrashReportDb getCrashReportDb(Context context) {
        // Double-checked lookup. The first read avoids locking once the database exists, and the
        // second read inside the lock stops two threads that both saw null from building two
        // databases.
        CrashReportDb db = CrashReportDb.b;
        if (db != null) {
            return db;
        }
        synchronized (this) {
            CrashReportDb existing = CrashReportDb.b;
            if (existing != null) {
                return existing;
            }
            // Building from the application context keeps the cached database from holding on to
            // the caller's context.
            Context applicationContext = context.getApplicationContext();
            androidx.room.j_2 builder = DatabaseBuilders.databaseBuilder(applicationContext, CrashReportDb.class, "moloco-crash-reports-db");
            builder.j = true;
            androidx.room.m_2 database = builder.b();
            // Stores the database in the shared static field before returning, so later calls take
            // the unlocked fast path.
            CrashReportDb.b = (CrashReportDb) database;
            return (CrashReportDb) database;
        }
    }

    public static List getValuesFor(LinkedHashMap linkedHashMap,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0_2 key) {
        List<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b0_2> list = (List) linkedHashMap.get(key);
        if (list == null) {
            return EmptyLists.EMPTY;
        }
        ArrayList arrayList = new ArrayList(SizeHints.sizeOrDefault(list, 10));
        for (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b0_2 item : list) {
            arrayList.add(item.b);
        }
        return arrayList;
    }

    public static List parseAssets(JSONArray array) throws JSONException {
        // A null array gives the shared empty list. Any malformed element throws JSONException and
        // aborts the whole parse, discarding the assets collected so far.
        if (array == null) {
            return EmptyLists.EMPTY;
        }
        com.moloco.sdk.internal.publisher.nativead.model.e_2 asset;
        ArrayList assets = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = array.getJSONObject(i);
            // Items without "id" are skipped silently.
            if (item.has("id")) {
                int id = item.getInt("id");
                // Only the value 1 marks an asset required; a missing key defaults to 0, which
                // gives false.
                boolean required = item.optInt("required", 0) == 1;
                JSONObject title = item.optJSONObject("title");
                if (title == null) {
                    asset = null;
                } else {
                    String text = title.getString("text");
                    // Optional numeric fields such as "len", "type", "w" and "h" are read and
                    // discarded. Their only effect is that getInt throws when the value is not a
                    // number.
                    if (title.has("len")) {
                        title.getInt("len");
                    }
                    asset = new com.moloco.sdk.internal.publisher.nativead.model.c_2(id, text, required);
                }
                // Sections are tried in the order title, img, video, data, and the first present
                // one wins. For example, {"id":3,"img":{"url":"u"}} yields an image asset with id
                // 3 and required false, and any later sections are ignored.
                if (asset == null) {
                    JSONObject image = item.optJSONObject("img");
                    if (image == null) {
                        asset = null;
                    } else {
                        if (image.has("type")) {
                            image.getInt("type");
                        }
                        String url = image.getString("url");
                        if (image.has("w")) {
                            image.getInt("w");
                        }
                        if (image.has("h")) {
                            image.getInt("h");
                        }
                        asset = new com.moloco.sdk.internal.publisher.nativead.model.b_2(id, url, required);
                    }
                    if (asset == null) {
                        JSONObject video = item.optJSONObject("video");
                        if (video == null) {
                            asset = null;
                        } else {
                            // A video section without "vasttag" throws rather than being skipped.
                            asset = new com.moloco.sdk.internal.publisher.nativead.model.d_2(id, video.getString("vasttag"), required);
                        }
                        if (asset == null) {
                            JSONObject data = item.optJSONObject("data");
                            if (data != null) {
                                if (data.has("type")) {
                                    data.getInt("type");
                                }
                                if (data.has("len")) {
                                    data.getInt("len");
                                }
                                asset = new com.moloco.sdk.internal.publisher.nativead.model.a_2(id, data.getString("value"), required);
                            } else {
                                asset = null;
                            }
                        }
                    }
                }
                // Items that carry an id but none of the four sections add nothing.
                if (asset != null) {
                    assets.add(asset);
                }
            }
        }
        return assets;
    }

    public static final HttpMessage withoutBody(HttpMessage request) {
        // A null request comes back as null, and a request without a body comes back as the same
        // object. Only a request with a body is rebuilt as a copy whose body is null.
        if ((request == null ? null : request.body) != null) {
            HttpMessageBuilder builder = request.newBuilder();
            builder.body = null;
            request = builder.build();
        }
        return request;
    }

    public static List parseTrackers(JSONArray array) throws JSONException {
        // Each element needs integer "event" and "method" fields, or JSONException aborts the
        // parse. "url" is optional and becomes null when absent.
        if (array == null) {
            return EmptyLists.EMPTY;
        }
        ArrayList trackers = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = array.getJSONObject(i);
            trackers.add(new com.moloco.sdk.internal.publisher.nativead.model.f_2(item.getInt("event"),
                    item.getInt("method"), item.has("url") ? item.getString("url") : null));
        }
        return trackers;
    }

    public static CrashSettings createDefaultPolicy(CompositeHelper compositeHelper) {
        // Ignores its argument. The expiry is the current time plus 3,600,000 ms, one hour, so a
        // call at 1,000,000 ms expires at 4,600,000 ms. Every call builds new setting objects.
        return new CrashSettings(System.currentTimeMillis() + 3600000, new t9_2(8, 10), new d6_2(true, false, false), 10.0d, 1.2d, 60);
    }
}

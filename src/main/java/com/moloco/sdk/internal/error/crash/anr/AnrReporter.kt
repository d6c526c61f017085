/*
 * Turns the system's records of past ANR exits into stored crash events, once per ANR. reportAnrs
 * reads the exit records and keeps the ANRs that are new and recent. It reads each trace as text,
 * splits it into threads with the ThreadDumpParser patterns and flushThread, and builds an event
 * whose stack traces come from buildThreadModels. It stores the event through reportStore and
 * passes its ids to the callback. A timestamp watermark kept in shared preferences means a later
 * call skips ANRs that were already handled.
 */
package com.moloco.sdk.internal.error.crash.anr

import app.core.AdSessionConfig

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build

import com.moloco.sdk.acm.d_2
import com.moloco.sdk.internal.error.crash.CrashConfig
import com.moloco.sdk.internal.error.crash.CrashAnalytics
import com.moloco.sdk.internal.error.crash.CrashReportCallback
import com.moloco.sdk.internal.error.crash.InAppFrames
import com.moloco.sdk.internal.error.crash.data.CrashReportStore
import com.moloco.sdk.internal.error.crash.model.AppContext
import com.moloco.sdk.internal.error.crash.model.CrashReportMetadata
import com.moloco.sdk.internal.error.crash.model.ProguardDebugImage
import com.moloco.sdk.internal.error.crash.model.ThreadValues
import com.moloco.sdk.internal.error.crash.model.DebugMeta
import com.moloco.sdk.internal.error.crash.model.TraceContext
import com.moloco.sdk.internal.error.crash.model.DeviceContext
import com.moloco.sdk.internal.error.crash.model.EventContexts
import com.moloco.sdk.internal.error.crash.model.ExceptionValues
import com.moloco.sdk.internal.error.crash.model.OsContext
import com.moloco.sdk.internal.error.crash.model.RuntimeContext
import com.moloco.sdk.internal.error.crash.model.SentryEvent
import com.moloco.sdk.internal.error.crash.model.SentryException
import com.moloco.sdk.internal.error.crash.model.SentryMechanism
import com.moloco.sdk.internal.error.crash.model.SentrySdk
import com.moloco.sdk.internal.error.crash.model.SentryStackFrame
import com.moloco.sdk.internal.error.crash.model.SentryStacktrace
import com.moloco.sdk.internal.error.crash.model.SentryThread

import java.io.IOException
import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * Reads ANR trace data from [android.app.ApplicationExitInfo.getTraceInputStream],
 * parses the thread dump, and builds and stores a [SentryEvent] per ANR.
 */
internal class AnrReporter(
    private val activityManager: AdSessionConfig,
    private val contextHolder: AnrContext,
    private val threadDumpParser: ThreadDumpParser,
    private val reportStore: CrashReportStore,
    private val analytics: CrashAnalytics,
    private val configProvider: () -> CrashConfig,
) {
    /**
     * Read once per reportAnrs call, so the 90-day cutoff and the time passed to the store refer
     * to the same instant.
     */
    private val clock: () -> Long = ClockFunction.instance

    internal fun buildThreadModels(threadInfo: ThreadInfo): SentryStacktrace {
        // The first frames of the dump (the innermost) are kept, then reversed. With [a, b, c, d] and
        // maxFrames 2 the result is [b, a].
        val frames = threadInfo.frames.map { frame ->
            SentryStackFrame(
                frame.function, frame.module, frame.filename,
                frame.lineno,
                null,
                InAppFrames.isInApp(frame.module),
            )
        }
        // Read from configProvider on every call, so a changed config takes effect on the next
        // thread without rebuilding the reporter.
        val keepTop = configProvider().maxFrames
        return SentryStacktrace(frames.take(keepTop).reversed())
    }

    /**
     * An IOException while reading a trace escapes before the watermark write at the end, so
     * nothing from that call is marked as processed.
     */
    @Throws(IOException::class)
    internal fun reportAnrs(
        deviceInfo: CrashReportMetadata,
        eventId: String,
        onStored: CrashReportCallback,
    ): Int {
        val bundleId = deviceInfo.bundleId
        val appVersion = deviceInfo.appVersion
        val nowMillis = clock()

        val prefs = contextHolder.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Defaults to 0 when nothing is stored, so every ANR inside the 90-day window is eligible
        // on the first run.
        val watermark = prefs.getLong(PREF_WATERMARK, 0L)

        var reportsFiled = 0
        // Ends as the timestamp of the newest exit the loop got past, because exits are visited in
        // ascending timestamp order.
        var highestProcessed = watermark
        run {
            val sdk = activityManager.sdkIntProvider()
            // Exit records are read only on API 30 or higher. A failing exitInfos() call is
            // treated as having no exits.
            val exits = if (sdk >= 30) runCatching { activityManager.exitInfos() }.getOrDefault(
                emptyList()
            ) else emptyList()
            // Only ANRs newer than the watermark and at most 90 days old.
            for (exit in exits
                .filter { it.reason == ApplicationExitInfo.REASON_ANR }
                .filter { it.timestamp > watermark }
                .filter { it.timestamp > nowMillis - 90L * 24 * 3600 * 1000 }
                .sortedBy { it.timestamp }) {

                // A null trace stream yields no event, but the exit still advances the watermark
                // at the bottom of the loop.
                val traceInput = exit.traceInputStream
                val traceTimestamp = exit.timestamp
                val sentryEvent = traceInput?.use { stream ->
                    val traceText = stream.readBytes().toString(Charsets.UTF_8)
                    // Parse the raw text dump into ThreadInfo objects.
                    val parsedThreads = mutableListOf<ThreadInfo>()
                    // The header and frames are held in Ref boxes so flushThread can hand them
                    // over and reset them in place for the next thread.
                    val currentHeader = Ref.ObjectRef<MatchResult?>()
                    val currentFrames = Ref.ObjectRef<MutableList<StackFrame>>()
                    currentFrames.element = mutableListOf()

                    // Lines before the first thread header are ignored, because frames are only
                    // collected once a header has been seen.
                    for (line in traceText.lineSequence()) {
                        val headerMatch = ThreadDumpParser.threadHeaderPattern.find(line)
                        if (headerMatch != null) {
                            // The thread collected so far is closed before the new header replaces
                            // it, so each thread keeps only its own frames.
                            threadDumpParser.flushThread(currentHeader, currentFrames, parsedThreads)
                            currentHeader.element = headerMatch
                        } else if (currentHeader.element != null) {
                            val frameMatch = ThreadDumpParser.stackFramePattern.find(line)
                            if (frameMatch != null) {
                                // The third group holds the text inside the parentheses, such as
                                // "Foo.java:12", "Native Method" or "Unknown Source".
                                val rawFile = frameMatch.groupValues[3]
                                val fileLineMatch = ThreadDumpParser.fileLinePattern.find(rawFile)
                                currentFrames.element.add(
                                    StackFrame(
                                        module = frameMatch.groupValues[1],
                                        function = frameMatch.groupValues[2],
                                        filename = fileLineMatch?.groupValues?.get(1)
                                            ?: rawFile.takeIf {
                                                // "Foo.java:12" gives filename Foo.java and lineno
                                                // 12. "Foo.java" gives filename Foo.java and lineno
                                                // null. "Native Method" gives null for both.
                                                // "Foo.java:-2" matches, but -2 fails the
                                                // non-negative check, so lineno is null.
                                                it.isNotBlank() &&
                                                        it != "Native Method" && it != "Unknown Source"
                                            },
                                        lineno = fileLineMatch?.groupValues?.get(2)?.toIntOrNull()?.takeIf { it >= 0 },
                                    )
                                )
                            }
                        }
                    }
                    // Closes the last thread, since no later header would trigger a flush for it.
                    threadDumpParser.flushThread(currentHeader, currentFrames, parsedThreads)

                    // A dump with no thread named exactly "main" produces no event.
                    val mainThread = parsedThreads.firstOrNull { it.name == MAIN_THREAD_NAME }
                        ?: return@use null
                    val isApp = mainThread.frames.any { InAppFrames.isInApp(it.module) }
                    // The ANR is reported only if at least one main-thread frame passes
                    // InAppFrames.isInApp.
                    if (!isApp) return@use null

                    // Build a SentryEvent directly from the parsed thread dump.
                    val crashDate = java.text.SimpleDateFormat(
                        SENTRY_DATE_PATTERN, Locale.US
                    ).apply {
                        // The pattern writes a literal 'Z', so the formatter must use UTC. A
                        // timestamp of 0 formats as 1970-01-01T00:00:00.000Z.
                        timeZone = java.util.TimeZone.getTimeZone(SENTRY_TIME_ZONE)
                    }.format(traceTimestamp)
                    // Yields a random 32-character hex id with the dashes removed.
                    val eventCorrelationId = java.util.UUID.randomUUID()
                        .toString().replace("-", "")
                    // Integer division truncates to whole seconds, for example 5,999 ms becomes 5.
                    val timestampSeconds = traceTimestamp / 1000

                    // The exception value falls back to a fixed text when the exit has no
                    // description, and it carries the main thread's own trimmed stack.
                    val syntheticException = SentryException(
                        ANR_EXCEPTION_TYPE,
                        null,
                        exit.description ?: ANR_DEFAULT_VALUE,
                        mainThread.jvmId,
                        SentryMechanism(ANR_MECHANISM_TYPE),
                        buildThreadModels(mainThread),
                    )

                    val extraTags = mapOf(
                        "platform" to "android",
                        "OS" to "Android ${Build.VERSION.RELEASE}",
                        "App" to deviceInfo.appName,
                        "AppVersion" to appVersion,
                        "BundleID" to bundleId,
                        "appVersionMismatch" to "false",
                    )

                    // The thread list puts the main thread first and the others after it in dump
                    // order, then cuts the list to maxThreads. The main thread is skipped by
                    // identity, so another thread with the same name is not dropped.
                    SentryEvent(
                        eventCorrelationId,
                        timestampSeconds,
                        SentrySdk(),
                        ExceptionValues(listOf(syntheticException)),
                        ThreadValues(
                            (listOf(mainThread) + parsedThreads.filter { it !== mainThread })
                                .take(configProvider().maxThreads)
                                .map { thread ->
                                    SentryThread(
                                        thread.jvmId,
                                        thread === mainThread,
                                        thread.name,
                                        buildThreadModels(thread),
                                    )
                                },
                        ),
                        deviceInfo.proguardUuid?.takeIf { it.isNotBlank() }?.let {
                            // Debug metadata is added only for a non-null, non-blank proguard id.
                            // Otherwise that field is null.
                            DebugMeta(listOf(ProguardDebugImage(it)))
                        },
                        EventContexts(
                            AppContext(
                                bundleId,
                                deviceInfo.appName,
                                appVersion,
                                deviceInfo.appBuild,
                                deviceInfo.appBuildType,
                            ),
                            DeviceContext(
                                deviceInfo.manufacturer,
                                deviceInfo.brand,
                                deviceInfo.model,
                                deviceInfo.modelId,
                                deviceInfo.screenWidth,
                                deviceInfo.screenHeight,
                                deviceInfo.isSimulator,
                            ),
                            OsContext(
                                deviceInfo.osVersion,
                                deviceInfo.osApiLevel,
                            ),
                            RuntimeContext(deviceInfo.runtimeVersion),
                            TraceContext(
                                java.util.UUID.randomUUID()
                                    .toString().replace("-", ""),
                                java.util.UUID.randomUUID()
                                    .toString().replace("-", "").take(16),
                            ),
                        ),
                        extraTags,
                        buildMap {
                            deviceInfo.idfa?.let { put(KEY_IDFA, it) }
                            deviceInfo.idfv?.let { put(KEY_IDFV, it) }
                            put(KEY_REGION_FORMAT, deviceInfo.regionFormat)
                            put(KEY_LOW_POWER, deviceInfo.lowPowerModeEnabled)
                            put(KEY_PID, deviceInfo.pid)
                            // Both window bounds are the same instant, because an exit record
                            // gives one timestamp, not a range.
                            put(KEY_CRASH_WINDOW_BEGIN, crashDate)
                            put(KEY_CRASH_WINDOW_END, crashDate)
                            // importance <= IMPORTANCE_FOREGROUND means the app was in the
                            // foreground when the ANR occurred.
                            put(
                                KEY_ANR_FOREGROUND,
                                (exit.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND).toString(),
                            )
                        },
                    )
                }

                if (sentryEvent != null) {
                    // Metric failures must not stop the report.
                    try {
                        // Counted for every built event, including events that are not stored
                        // because the cap has been reached.
                        analytics.metrics.recordCountEvent(d_2(EVENT_ANR_DETECTED))
                    } catch (e: Throwable) {
                    }

                    // The cap applies per call. With maxAnrReports 2 and three qualifying ANRs,
                    // the third is built and counted but not stored, and the watermark still moves
                    // past it.
                    if (reportsFiled < configProvider().maxAnrReports) {
                        // A null id ends the loop before the watermark line below, so this exit
                        // and all later ones stay above the watermark and are tried again on the
                        // next call.
                        val id = reportStore.storeEvent(
                            sentryEvent,
                            appVersion,
                            eventId,
                            nowMillis,
                        ) ?: break
                        // The callback receives the store's id and the event's own id.
                        onStored.invoke(id, sentryEvent.eventId)
                        reportsFiled++
                    }
                }

                // Also reached for exits that built no event, so those are not examined again.
                highestProcessed = traceTimestamp
            }
        }

        // The watermark is written only when it would grow, so a stored value never moves
        // backward.
        if (highestProcessed > contextHolder.context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(PREF_WATERMARK, 0L)
        ) {
            // apply() writes the preference asynchronously, so the method does not wait for the
            // write to finish.
            contextHolder.context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(PREF_WATERMARK, highestProcessed)
                .apply()
        }
        // Returns the number of stored events, not the number of ANRs found.
        return reportsFiled
    }

    internal companion object {
        const val PREFS_NAME = "moloco_crash_reporting"
        /**
         * Holds the millisecond timestamp of the newest processed ANR exit.
         */
        const val PREF_WATERMARK = "anr_watermark_ms"
        const val MAIN_THREAD_NAME = "main"
        const val SENTRY_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val SENTRY_TIME_ZONE = "UTC"
        const val ANR_EXCEPTION_TYPE = "ApplicationNotResponding"
        const val ANR_DEFAULT_VALUE = "Application Not Responding"
        const val ANR_MECHANISM_TYPE = "AppExitInfo"
        const val EVENT_ANR_DETECTED = "moloco_anr_detected"
        const val KEY_IDFA = "idfa"
        const val KEY_IDFV = "idfv"
        const val KEY_REGION_FORMAT = "regionFormat"
        const val KEY_LOW_POWER = "lowPowerModeEnabled"
        const val KEY_PID = "pid"
        const val KEY_CRASH_WINDOW_BEGIN = "crashWindowBegin"
        const val KEY_CRASH_WINDOW_END = "crashWindowEnd"
        /**
         * Stored as the string "true" or "false", taken from the exit's importance.
         */
        const val KEY_ANR_FOREGROUND = "anrForeground"
    }
}

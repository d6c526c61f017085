/*
 * Carries a whole crash event: identifiers, descriptive strings, SDK info, exceptions, threads,
 * debug images, contexts and two string maps. The mask constructor first checks the required bits,
 * then applies defaults for absent optional fields. Bits follow the order in which fields are
 * declared, from eventId at 1 up to extra at 8192, and the static serializers array is indexed the
 * same way.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import zh.l1_2;
import zh.x0_2;

/**
 * Holds one crash event. The public constructor fixes platform, level, environment, release and
 * user, so callers supply only the rest.
 */
@vh.e_2
public final class SentryEvent {
    public final String eventId;
    public final long timestamp;
    public final String platform;
    public final String level;
    public final String environment;
    public final String release;
    public final SentrySdk sdk;
    public final SentryAutoValue user;
    public final ExceptionValues exception;
    public final ThreadValues threads;
    public final DebugMeta debugMeta;
    public final EventContexts contexts;
    public final Map tags;
    public final Map extra;
    public static final KSerializer[] serializers;

    static {
        // There are fourteen slots, one per field in declaration order. Only slots 12 and 13, for
        // tags and extra, hold a serializer, each a zh.d0_2 over two l1_2.a values; the rest are
        // null.
        l1_2 stringSerializer = l1_2.a;
        serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, new zh.d0_2(stringSerializer, stringSerializer, 1), new zh.d0_2(stringSerializer, stringSerializer, 1)};
    }


    /**
     * Callers supply no user, so a new SentryAutoValue holding "{{auto}}" is stored. tags and
     * extra are kept as passed, so a null map stays null instead of becoming the empty map the
     * mask constructor uses.
     */
    public SentryEvent(String eventId, long timestamp, SentrySdk sdk, ExceptionValues exception, ThreadValues threads, DebugMeta debugMeta, EventContexts contexts, Map tags, Map extra) {
        SentryAutoValue user = new SentryAutoValue();

        this.eventId = eventId;
        this.timestamp = timestamp;
        this.platform = "java";
        this.level = "fatal";
        this.environment = "production";
        this.release = "4.12.0";
        this.contexts = contexts;
        this.sdk = sdk;
        this.exception = exception;
        this.threads = threads;
        this.debugMeta = debugMeta;
        this.user = user;
        this.tags = tags;
        this.extra = extra;
    }

    @NotNull
    public static final SentryEventCompanion Companion = new SentryEventCompanion();

    // Used by the serializer; the bits of seenFields mark which fields were read.
    public SentryEvent(int seenFields, String eventId, long timestamp, String platform, String level, String environment, String release, SentrySdk sdk, SentryAutoValue user, ExceptionValues exception, ThreadValues threads, DebugMeta debugMeta, EventContexts contexts, Map tags, Map extra) {
        // 2403 = 1 + 2 + 32 + 64 + 256 + 2048, so eventId, timestamp, release, sdk, exception
        // and contexts are required. If any is missing, control goes to x0_2.j.
        if (2403 != (seenFields & 2403)) {
            x0_2.j(seenFields, 2403, SentryEventSerializer.descriptor);
            throw null;
        }
        this.eventId = eventId;
        this.timestamp = timestamp;
        // When bits 4, 8 and 16 are clear, platform, level and environment get the same constants
        // the public constructor sets, so decoded and hand-built events agree.
        if ((seenFields & 4) == 0) {
            this.platform = "java";
        } else {
            this.platform = platform;
        }
        if ((seenFields & 8) == 0) {
            this.level = "fatal";
        } else {
            this.level = level;
        }
        if ((seenFields & 16) == 0) {
            this.environment = "production";
        } else {
            this.environment = environment;
        }
        this.release = release;
        this.contexts = contexts;
        if ((seenFields & 128) == 0) {
            // A missing user (bit 128) is replaced with a new SentryAutoValue, not left null.
            this.user = new SentryAutoValue();
        } else {
            this.user = user;
        }
        this.exception = exception;
        // threads and debugMeta stay null when absent, whereas tags and extra fall back to
        // an empty map.
        if ((seenFields & 512) == 0) {
            this.threads = null;
        } else {
            this.threads = threads;
        }
        if ((seenFields & 1024) == 0) {
            this.debugMeta = null;
        } else {
            this.debugMeta = debugMeta;
        }
        this.sdk = sdk;
        // Example: seenFields 6499 (2403 plus 4096) keeps the decoded tags, while extra, lacking
        // bit 8192, gets this empty map. When both are absent, they share this one instance.
        Map<Object, Object> emptyMap = kotlin.collections.MapsKt.emptyMap();
        if ((seenFields & 4096) == 0) {
            this.tags = emptyMap;
        } else {
            this.tags = tags;
        }
        if ((seenFields & 8192) == 0) {
            this.extra = emptyMap;
        } else {
            this.extra = extra;
        }
    }
}

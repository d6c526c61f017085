// Stand-in for a protobuf-lite message holding a string-keyed map of s01 entries.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class w01 {
    private final Map<String, s01> entries;

    public w01(Map<String, s01> entries) { this.entries = new LinkedHashMap<>(entries); }

    w01 copy() { return new w01(entries); }

    public Object r() { return new t01(copy()); }

    public Map<String, s01> A() { return Collections.unmodifiableMap(entries); }

    public Map<String, s01> D() { return entries; }
}

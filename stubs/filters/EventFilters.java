// Stand-in for the analytics connector's renamed filters: blocked origins, events and parameter keys.
package filters;

import collect.CompactList;

import java.util.HashSet;
import java.util.Set;

public final class EventFilters {
    public static final Set<String> blockedOrigins = new HashSet<>();
    public static final Set<String> blockedEvents = new HashSet<>();
    public static CompactList blockedParams = new CompactList("_o", "_pn", "_pc", "_pi", "_prid");
}

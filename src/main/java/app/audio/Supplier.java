/*
 * Yields a value on demand and tests whether an EventData matches.
 */
package app.audio;

import app.core.EventData;

public interface Supplier {
    Object get();

    boolean matchesString(EventData data);
}

/*
 * Wraps a single value in a final field, fixed at construction.
 */
package app.core;

public class EventData {
    private final Object value;

    public EventData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}

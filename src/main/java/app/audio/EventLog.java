/*
 * An empty class that holds no state and defines no methods.
 */
package app.audio;

public class EventLog {
}

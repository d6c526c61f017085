/*
 * Callback taking an integer state with an argument, plus a reset hook.
 */
package app.support;

public interface EventHandler {
    void handleEvent(int state, Object argument);

    void reset();
}

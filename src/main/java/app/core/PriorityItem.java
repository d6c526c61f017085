/*
 * Exposes an int priority for each implementing item.
 */
package app.core;

public interface PriorityItem {
    int priority();
}

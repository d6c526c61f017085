// Stand-in for a renamed task handle (type only).
package tasks;

public interface TaskHandle {
}

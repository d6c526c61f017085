// Stand-in for a consent SDK task.
package task;

public interface Task {
    void run();
}

// Stand-in for a coroutine Job (type only).
package jobs;

public interface ControlJob {
}

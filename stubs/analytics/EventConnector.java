// Stand-in for a renamed analytics connector interface (type only).
package analytics;

public interface EventConnector {
}

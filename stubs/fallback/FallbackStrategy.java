// Stand-in for a renamed pre-API-28 strategy (type only).
package fallback;

public class FallbackStrategy {
}

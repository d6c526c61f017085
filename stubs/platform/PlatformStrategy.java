// Stand-in for a renamed platform strategy (API 28+): its kind.
package platform;

public class PlatformStrategy {
    public final int kind;

    public PlatformStrategy(int kind) {
        this.kind = kind;
    }
}

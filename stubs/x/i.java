// Stand-in for Compose foundation's PressInteraction.Press (renamed): a is the press position.
package x;

public final class i {
    public final long a;

    public i(long pressPosition) {
        this.a = pressPosition;
    }
}

// Stand-in for the media player's PlaybackParameters: speed a, pitch b, c = speed in us per ms.
package t7;

public final class m1_2 {
    public static final m1_2 d = new m1_2(1.0f, 1.0f);
    public final float a;
    public final float b;
    public final int c;

    public m1_2(float speed, float pitch) {
        this.a = speed;
        this.b = pitch;
        this.c = Math.round(speed * 1000.0f);
    }
}

// Stand-in for the media player's AudioAttributes wrapper: a() gives the platform attributes in b.
package v7;

import android.media.AudioAttributes;

public final class d_2 {
    public final int usage;

    public d_2(int usage) {
        this.usage = usage;
    }

    public Platform a() {
        return new Platform(new AudioAttributes.Builder().setUsage(usage).build());
    }

    public static final class Platform {
        public final AudioAttributes b;

        public Platform(AudioAttributes b) {
            this.b = b;
        }
    }
}

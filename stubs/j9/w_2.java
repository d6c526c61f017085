// Stand-in for the media player's Util: audio channel masks and ms to us conversion.
package j9;

public final class w_2 {
    public static int k(int channelCount) {
        switch (channelCount) {
            case 1: return 4;
            case 2: return 12;
            case 3: return 28;
            case 4: return 204;
            case 5: return 220;
            case 6: return 252;
            case 7: return 1276;
            case 8: return 6396;
            case 12: return 743676;
            default: return 0;
        }
    }

    public static long y(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }
}

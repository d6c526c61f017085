// Stand-in for the media player's Format: sample mime type l, channel count y, sample rate z.
package t7;

public final class n0_2 {
    public String l;
    public int y = -1;
    public int z = -1;

    public n0_2(String sampleMimeType, int channelCount, int sampleRate) {
        this.l = sampleMimeType;
        this.y = channelCount;
        this.z = sampleRate;
    }
}

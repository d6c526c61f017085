// Stand-in for a media data spec: read from position, length bytes (-1 for to the end).
package media;

public class DataRange {
    public final long position;
    public final long length;

    public DataRange(long position, long length) {
        this.position = position;
        this.length = length;
    }
}

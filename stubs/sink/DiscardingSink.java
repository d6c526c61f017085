// Stand-in for okio's blackhole sink: drops what is written.
package sink;

public class DiscardingSink {
    public void write(byte[] data) {
    }
}

// Stand-in for okio's buffered sink: writes go to the sink it wraps.
package sink;

public class BufferingSink {
    public final DiscardingSink sink;

    public BufferingSink(DiscardingSink sink) { this.sink = sink; }

    public void write(byte[] data) { sink.write(data); }
}

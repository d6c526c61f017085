// Stand-in for protobuf's ByteString as shaded in DataStore (renamed): size() and byteAt (a).
package androidx.datastore.preferences.protobuf;

public final class h_2 {
    private final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte a(int index) {
        return bytes[index];
    }
}

// Stand-in for kotlinx.serialization.encoding.Encoder: beginStructure under its renamed name, and the value writes.
package kotlinx.serialization.encoding;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Encoder {
    /** beginStructure */
    yh.b_2 b(SerialDescriptor descriptor);

    void encodeNull();

    void encodeBoolean(boolean value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeString(String value);

    /** serializersModule; this stand-in has no modules. */
    default Object a() { return null; }
}

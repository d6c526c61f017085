// Stand-in for kotlinx.serialization.encoding.Decoder, under the renamed member names the code calls and overrides;
// the reads a format may leave out default to the int and string reads.
package kotlinx.serialization.encoding;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Decoder {
    /** beginStructure */
    yh.a_2 b(SerialDescriptor descriptor);

    /** decodeNotNullMark */
    boolean A();

    /** decodeBoolean */
    boolean u();

    /** decodeInt */
    int h();

    /** decodeLong */
    long k();

    /** decodeString */
    String x();

    /** decodeByte */
    default byte E() { return (byte) h(); }

    /** decodeShort */
    default short q() { return (short) h(); }

    /** decodeFloat */
    default float r() { return Float.parseFloat(x()); }

    /** decodeDouble */
    default double t() { return Double.parseDouble(x()); }

    /** decodeChar */
    default char v() { return x().charAt(0); }

    /** decodeEnum: the index of the enum constant read by name. */
    default int e(SerialDescriptor enumDescriptor) { return enumDescriptor.getElementIndex(x()); }

    /** decodeInline */
    default Decoder p(SerialDescriptor descriptor) { return this; }

    /** decodeSerializableValue */
    default Object z(kotlinx.serialization.KSerializer<?> deserializer) { return deserializer.deserialize(this); }
}

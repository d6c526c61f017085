// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under its renamed name and members.
package yh;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface a_2 {
    /** decodeElementIndex: the next element's index, -1 at the end, -3 for an unknown name. */
    int o(SerialDescriptor descriptor);

    /** decodeSerializableElement */
    Object D(SerialDescriptor descriptor, int index, KSerializer<?> deserializer, Object previousValue);

    /** decodeNullableSerializableElement */
    Object B(SerialDescriptor descriptor, int index, KSerializer<?> deserializer, Object previousValue);

    /** decodeLongElement */
    long f(SerialDescriptor descriptor, int index);

    /** decodeBooleanElement */
    boolean y(SerialDescriptor descriptor, int index);

    /** decodeStringElement */
    String l(SerialDescriptor descriptor, int index);

    /** endStructure */
    void c(SerialDescriptor descriptor);

    /** serializersModule; this stand-in has no modules. */
    default Object a() { return null; }

    /** decodeIntElement */
    default int i(SerialDescriptor descriptor, int index) { return (int) f(descriptor, index); }

    /** decodeByteElement */
    default byte w(zh.b1_2 descriptor, int index) { return (byte) f(descriptor, index); }

    /** decodeShortElement */
    default short m(zh.b1_2 descriptor, int index) { return (short) f(descriptor, index); }

    /** decodeCharElement */
    default char n(zh.b1_2 descriptor, int index) { return l(descriptor, index).charAt(0); }

    /** decodeFloatElement */
    default float s(SerialDescriptor descriptor, int index) { return Float.parseFloat(l(descriptor, index)); }

    /** decodeDoubleElement */
    default double C(SerialDescriptor descriptor, int index) { return Double.parseDouble(l(descriptor, index)); }

    /** decodeInlineElement */
    default kotlinx.serialization.encoding.Decoder j(zh.b1_2 descriptor, int index) { return (kotlinx.serialization.encoding.Decoder) this; }
}

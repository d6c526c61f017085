// Stand-in for kotlinx.serialization.encoding.CompositeEncoder under its renamed name and members.
package yh;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Its shouldEncodeElementDefault takes no element index, unlike kotlinx.serialization's, which
 * takes descriptor and index.
 */
public interface b_2 {
    /** encodeSerializableElement */
    void g(SerialDescriptor descriptor, int index, KSerializer<?> serializer, Object value);

    /** encodeNullableSerializableElement */
    void i(SerialDescriptor descriptor, int index, KSerializer<?> serializer, Object value);

    /** shouldEncodeElementDefault */
    boolean o(SerialDescriptor descriptor);

    /** encodeLongElement */
    void D(SerialDescriptor descriptor, int index, long value);

    /** encodeBooleanElement */
    void x(SerialDescriptor descriptor, int index, boolean value);

    /** encodeStringElement */
    void y(SerialDescriptor descriptor, int index, String value);

    /** endStructure */
    void c(SerialDescriptor descriptor);
}

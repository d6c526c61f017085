// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor: the members the stand-in JSON format reads.
package kotlinx.serialization.descriptors;

public interface SerialDescriptor {
    String getSerialName();

    SerialKind getKind();

    String getElementName(int index);

    /** The element's index, or -3 (CompositeDecoder.UNKNOWN_NAME) for a name the type does not have. */
    int getElementIndex(String name);

    /** isNullable */
    default boolean b() { return false; }
}

// Stand-in for kotlinx.serialization.descriptors.SerialKind (primitive, class, list and map kinds).
package kotlinx.serialization.descriptors;

public enum SerialKind {
    PRIMITIVE, CLASS, LIST, MAP
}

/*
 * Immutable holder of one resolved Class in a public final field.
 */
package app.core;

public final class ResolvedType {
    public final Class type;

    public ResolvedType(Class type) {
        this.type = type;
    }
}

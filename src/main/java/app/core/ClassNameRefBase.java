package app.core;

/** A reference that resolves to a type; references of different classes are never equal. */
public abstract class ClassNameRefBase {
    public abstract ResolvedType resolveType(RequestContext context, AdEntry entry);

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}

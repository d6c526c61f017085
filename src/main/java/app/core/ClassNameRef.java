/*
 * Refers to a class by its normalized name and resolves it through an entry's storage; equality
 * and hashing depend only on that name.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassNameRef extends ClassNameRefBase {
    public final String className;

    public ClassNameRef(String key) {
        this.className = NameUtils.normalize(key);
    }

    @Override
    public final ResolvedType resolveType(RequestContext context, AdEntry entry) {
        String name = this.className;
        // Drops as many trailing characters as the fog-decoded suffix is long, then asks the
        // entry's storage for the class with flag true; a name shorter than the suffix throws
        // StringIndexOutOfBoundsException.
        Class clazz = entry.storage.findClass(name.substring(0, name.length() - StringFog.decrypt("", "").length()), true);
        return new ResolvedType(clazz);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The cast below relies on super.equals having returned false for objects of other types.
        if (!super.equals(obj)) {
            return false;
        }
        String name = this.className;
        String otherName = ((ClassNameRef) obj).className;
        return name != null ? name.equals(otherName) : otherName == null;
    }

    /**
     * Hashes only className, matching the className comparison in equals; a null name hashes to 0.
     */
    public final int hashCode() {
        String name = this.className;
        return name != null ? name.hashCode() : 0;
    }

    public final String toString() {
        return this.className;
    }
}

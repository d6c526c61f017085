package app.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassNameRef extends ClassNameRefBase {
    public final String className;

    public ClassNameRef(String key) {
        this.className = NameUtils.normalize(key);
    }

    @Override
    public final ResolvedType resolveType(RequestContext args, AdEntry hash) {
        String str = this.className;
        Class clazz = hash.storage.findClass(str.substring(0, str.length() - StringFog.decrypt("", "").length()), true);
        return new ResolvedType(clazz);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        String str = this.className;
        String str2 = ((ClassNameRef) obj).className;
        return str != null ? str.equals(str2) : str2 == null;
    }

    public final int hashCode() {
        String str = this.className;
        return str != null ? str.hashCode() : 0;
    }

    public final String toString() {
        return this.className;
    }
}

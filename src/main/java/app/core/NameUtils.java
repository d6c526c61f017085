package app.core;

public final class NameUtils {
    /** Trims a class name and turns an internal name (a/b/C) into a binary name (a.b.C). */
    public static String normalize(String name) {
        return name.trim().replace('/', '.');
    }
}

/*
 * Constructs an androidx.room.j_2 for a context, class and name, after rejecting a name that is
 * null, empty or only whitespace.
 */
package app.db;

import android.content.Context;

public final class DatabaseBuilders {
    public static androidx.room.j_2 databaseBuilder(Context context, Class klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new androidx.room.j_2(context, klass, name);
    }
}

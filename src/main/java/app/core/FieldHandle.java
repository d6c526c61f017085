/*
 * Wraps a reflective Field in a public final field.
 */
package app.core;

import java.lang.reflect.Field;

public class FieldHandle {
    public final Field field;

    public FieldHandle(Field field) {
        this.field = field;
    }
}

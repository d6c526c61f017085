// Stand-in for AndroidX Room's database builder (renamed): builds the generated <Database>_Impl class.
package androidx.room;

import android.content.Context;

/**
 * Sets only context and name; Room's build also sets executors, migrations and the open helper.
 */
public class j_2 {
    public final Context a;
    public final Class c;
    public final String d;
    public boolean j;

    public j_2(Context context, Class klass, String name) {
        this.a = context;
        this.c = klass;
        this.d = name;
    }

    public m_2 b() {
        try {
            m_2 db = (m_2) Class.forName(c.getName() + "_Impl").getDeclaredConstructor().newInstance();
            db.context = a;
            db.name = d;
            return db;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + c.getName() + "_Impl", e);
        }
    }
}

// Stand-in for ktor's TypeInfo (renamed): the body's class and type.
package cg;

public final class a_2 {
    public final Object a;
    public final kotlin.reflect.KType b;

    public a_2(Object type, kotlin.reflect.KType kotlinType) {
        this.a = type;
        this.b = kotlinType;
    }
}

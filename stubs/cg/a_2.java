// Stand-in for ktor's TypeInfo (renamed): the body's class and type.
package cg;

public final class a_2 {
    public final Object a;
    public final kotlin.jvm.internal.l0_2 b;

    public a_2(Object type, kotlin.jvm.internal.l0_2 kotlinType) {
        this.a = type;
        this.b = kotlinType;
    }
}

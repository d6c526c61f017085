// Stand-in for ktor's HttpRequestData (renamed): the url (a) and attributes (f).
package pf;

public final class d_2 {
    public final Object a;
    public final jf.Attributes f;

    public d_2(Object url, jf.Attributes attributes) {
        this.a = url;
        this.f = attributes;
    }
}

package app.core;

import java.util.ArrayList;
import java.util.List;

/** The ad-quality SDK's event hub: records each dispatched event with its flags and arguments. */
public class ka_2 {
    public final Dispatcher e = new Dispatcher(this);
    public final List<Object[]> events = new ArrayList<>();

    public Object a() {
        return "ka_2";
    }

    public static void g(ka_2 hub, String event, boolean before, boolean after, List args) {
        hub.events.add(new Object[] {event, before, after, args});
    }

    public static final class Dispatcher {
        public final Object b;

        public Dispatcher(Object hub) {
            this.b = hub;
        }
    }
}

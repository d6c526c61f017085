// Stand-in for a renamed instance factory: the instance it provides.
package inject;

public class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}

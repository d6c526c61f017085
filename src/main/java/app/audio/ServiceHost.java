package app.audio;

/** Hosts the registry that service scopes are built on. */
public class ServiceHost {
    public final Registry registry;

    public ServiceHost(Registry registry) {
        this.registry = registry;
    }

    public static void checkReady(Registry registry) {
        if (registry == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

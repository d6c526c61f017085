package app.audio;

/** A component registry that must be initialized before use. */
public class Registry {
    private boolean initialized;

    public void initialize() {
        initialized = true;
    }

    public void checkState() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
